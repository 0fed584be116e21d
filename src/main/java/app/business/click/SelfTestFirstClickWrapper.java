package app.business.click;

import android.view.View;

import com.torsavio.module.business.ui.SelfTestActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelfTestFirstClickWrapper extends AroundClosure {
    public SelfTestFirstClickWrapper(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slots of state must hold the listener, the view, then a JoinPoint; another order
        // throws ClassCastException.
        SelfTestActivity.FinishClickListener.onClickAroundBody((SelfTestActivity.FinishClickListener)this.state[0], (View)this.state[1], (JoinPoint)this.state[2]);
        return null;
    }
}
