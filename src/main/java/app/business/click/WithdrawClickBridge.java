/*
 * Runs the click body of WithdrawActivity's SubmitClickListener using only the constructor's
 * array; run's arguments are ignored.
 */
package app.business.click;

import android.view.View;

import com.torsavio.module.business.ui.WithdrawActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Calls WithdrawActivity.SubmitClickListener.onClickAroundBody with state slots 0, 1 and 2, in that
 * order.
 */
public class WithdrawClickBridge extends AroundClosure {
    public WithdrawClickBridge(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // A short array or a mistyped slot throws before the body starts; run always returns null.
        WithdrawActivity.SubmitClickListener.onClickAroundBody((WithdrawActivity.SubmitClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
