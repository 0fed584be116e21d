package app.business.click;

import android.view.View;

import com.torsavio.module.business.ui.SelfTestActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelfTestSecondClickWrapper extends AroundClosure {
    public SelfTestSecondClickWrapper(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The state slot order must be listener, view, then a JoinPoint, or the casts throw
        // ClassCastException.
        SelfTestActivity.OpenSettingsClickListener.onClickAroundBody((SelfTestActivity.OpenSettingsClickListener)this.state[0], (View)this.state[1], (JoinPoint)this.state[2]);
        return null;
    }
}
