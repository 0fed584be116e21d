/*
 * An AspectJ around-closure for SendCodeClickListener on the AliPay binding screen. run passes the
 * captured state to that listener's body, which is reached only when the click advice runs the
 * closure.
 */
package app.business.click;

import android.view.View;

import com.torsavio.module.business.ui.BindAliPayActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Calls BindAliPayActivity.SendCodeClickListener.onClickAroundBody with state slots 0, 1 and 2,
 * cast in that order.
 */
public class BindAliPayHeaderClickBridge extends AroundClosure {
    /**
     * The array becomes the state that run reads later.
     */
    public BindAliPayHeaderClickBridge(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // args is ignored; a misordered slot fails with ClassCastException.
        BindAliPayActivity.SendCodeClickListener.onClickAroundBody((BindAliPayActivity.SendCodeClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
