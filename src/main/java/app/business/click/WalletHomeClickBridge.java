/*
 * Runs WalletHomeActivity's WithdrawButtonClickListener click body from the array saved at
 * construction; the arguments handed to run are ignored.
 */
package app.business.click;

import android.view.View;

import com.torsavio.module.business.ui.WalletHomeActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Calls WalletHomeActivity.WithdrawButtonClickListener.onClickAroundBody with state slots 0, 1 and
 * 2, in that order.
 */
public class WalletHomeClickBridge extends AroundClosure {

    public WalletHomeClickBridge(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // A mistyped slot or an array under three slots throws before the body runs, and run
        // always returns null.
        WalletHomeActivity.WithdrawButtonClickListener.onClickAroundBody((WalletHomeActivity.WithdrawButtonClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
