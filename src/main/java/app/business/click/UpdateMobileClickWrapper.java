package app.business.click;

import android.view.View;

import com.torsavio.module.business.ui.UpdateMobileActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpdateMobileClickWrapper extends AroundClosure {
    public UpdateMobileClickWrapper(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slots of state must hold the listener, the view, then a JoinPoint; another order
        // throws ClassCastException.
        UpdateMobileActivity.ClickListener.onClickAroundBody((UpdateMobileActivity.ClickListener)this.state[0], (View)this.state[1], (JoinPoint)this.state[2]);
        return null;
    }
}
