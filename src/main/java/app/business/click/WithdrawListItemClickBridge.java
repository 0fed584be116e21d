/*
 * Runs WithdrawListActivity's item click body from the constructor's array and ignores the
 * arguments handed to run.
 */
package app.business.click;

import android.view.View;

import com.torsavio.module.business.ui.WithdrawListActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Calls WithdrawListActivity.ItemClickListener.onItemClickAroundBody with five state slots. Slot 3
 * passes through Conversions.intValue, and the slot order must match.
 */
public class WithdrawListItemClickBridge extends AroundClosure {
    /**
     * Five slots are needed, or run throws ArrayIndexOutOfBoundsException.
     */
    public WithdrawListItemClickBridge(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Slot 3 is turned back into an int from its boxed form; a mistyped slot throws
        // ClassCastException first, and run always returns null.
        WithdrawListActivity.ItemClickListener.onItemClickAroundBody((WithdrawListActivity.ItemClickListener) this.state[0], (BaseQuickAdapter) this.state[1], (View) this.state[2], Conversions.intValue(this.state[3]), (JoinPoint) this.state[4]);
        return null;
    }
}
