/*
 * Runs WithdrawActivity's WithdrawAllClickListener click body from the constructor's array, never
 * from the arguments handed to run.
 */
package app.business.click;

import android.view.View;

import com.torsavio.module.business.ui.WithdrawActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Calls WithdrawActivity.WithdrawAllClickListener.onClickAroundBody with state slots 0, 1 and 2,
 * cast in that order.
 */
public class WithdrawHeaderClickBridge extends AroundClosure {
    public WithdrawHeaderClickBridge(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // A mistyped slot or an array with fewer than three slots throws before the body runs; run
        // always returns null.
        WithdrawActivity.WithdrawAllClickListener.onClickAroundBody((WithdrawActivity.WithdrawAllClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
