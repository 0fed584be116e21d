/*
 * An AspectJ around-closure for the submit click on the AliPay binding screen. run passes the
 * captured state to SubmitClickListener's body, so the body runs only when the click advice runs
 * this closure.
 */
package app.business.click;

import android.view.View;

import com.torsavio.module.business.ui.BindAliPayActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Calls BindAliPayActivity.SubmitClickListener.onClickAroundBody with state slots 0, 1 and 2, in
 * that order.
 */
public class BindAliPayClickBridge extends AroundClosure {
    /**
     * The array becomes the state that run reads later.
     */
    public BindAliPayClickBridge(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // args is ignored; a misordered slot fails with ClassCastException.
        BindAliPayActivity.SubmitClickListener.onClickAroundBody((BindAliPayActivity.SubmitClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
