/*
 * Runs the click body of WithdrawActivity's AlipayAccountClickListener from the array given at
 * construction; run's own arguments are ignored.
 */
package app.business.click;

import android.view.View;

import com.torsavio.module.business.ui.WithdrawActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Calls WithdrawActivity.AlipayAccountClickListener.onClickAroundBody with state slots 0, 1 and 2,
 * cast in that order.
 */
public class WithdrawGroupClickBridge extends AroundClosure {
    public WithdrawGroupClickBridge(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // A short array or a slot of another type throws before the body starts, and run always
        // returns null.
        WithdrawActivity.AlipayAccountClickListener.onClickAroundBody((WithdrawActivity.AlipayAccountClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
