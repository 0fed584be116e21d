/*
 * Runs the click body of SelfTestActivity's HotlineClickListener from the array given to the
 * constructor, never from the arguments passed to run.
 */
package app.business.click;

import android.view.View;

import com.torsavio.module.business.ui.SelfTestActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Calls SelfTestActivity.HotlineClickListener.onClickAroundBody with state slots 0, 1 and 2, cast
 * in that order.
 */
public class SelfTestFooterClickBridge extends AroundClosure {
    public SelfTestFooterClickBridge(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // A short array or a slot of another type throws before the body starts; run always
        // returns null.
        SelfTestActivity.HotlineClickListener.onClickAroundBody((SelfTestActivity.HotlineClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
