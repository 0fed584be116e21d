/*
 * Runs the click body of WithdrawActivity's RecordClickListener from the saved state, not from the
 * arguments passed to run.
 */
package app.business.click;

import android.view.View;

import com.torsavio.module.business.ui.WithdrawActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Calls WithdrawActivity.RecordClickListener.onClickAroundBody with state slots 0, 1 and 2, cast
 * in that order.
 */
public class WithdrawFooterClickBridge extends AroundClosure {
    public WithdrawFooterClickBridge(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // An array under three slots or a mistyped slot throws before the body runs; run always
        // returns null.
        WithdrawActivity.RecordClickListener.onClickAroundBody((WithdrawActivity.RecordClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
