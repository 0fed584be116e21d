/*
 * An AspectJ around-closure for ExtraClickListener on the AliPay binding screen. run passes the
 * captured state to that listener's body, which is reached only when the click advice runs the
 * closure.
 */
package app.business.click;

import android.view.View;

import com.torsavio.module.business.ui.BindAliPayActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Calls BindAliPayActivity.ExtraClickListener.onClickAroundBody with state slots 0, 1 and 2, cast
 * in that order.
 */
public class BindAliPayExtraClickBridge extends AroundClosure {

    /**
     * The array becomes the state that run reads later.
     */
    public BindAliPayExtraClickBridge(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // args is ignored; a misordered slot fails with ClassCastException.
        BindAliPayActivity.ExtraClickListener.onClickAroundBody((BindAliPayActivity.ExtraClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
