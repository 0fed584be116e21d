/*
 * Runs the click body of SelfTestActivity's CheckAgainClickListener from the state saved at
 * construction; run's arguments are ignored.
 */
package app.business.click;

import android.view.View;

import com.torsavio.module.business.ui.SelfTestActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Calls SelfTestActivity.CheckAgainClickListener.onClickAroundBody with state slots 0, 1 and 2, in
 * that order.
 */
public class SelfTestClickBridge extends AroundClosure {
    public SelfTestClickBridge(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // A shorter array or a mistyped slot throws before the body starts, and run always returns
        // null.
        SelfTestActivity.CheckAgainClickListener.onClickAroundBody((SelfTestActivity.CheckAgainClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
