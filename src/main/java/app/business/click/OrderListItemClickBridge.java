/*
 * Runs OrderListActivity's item click body from the array passed at construction rather than from
 * run's arguments.
 */
package app.business.click;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torsavio.module.business.ui.OrderListActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Calls OrderListActivity.ItemClickListener.onItemClickAroundBody with five state slots. Slot 3
 * passes through Conversions.intValue, and the slot order must match the casts.
 */
public class OrderListItemClickBridge extends AroundClosure {

    /**
     * Fewer than five slots make run throw ArrayIndexOutOfBoundsException.
     */
    public OrderListItemClickBridge(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // A mistyped slot fails with ClassCastException before the body runs; the body's outcome
        // is not passed back, since run always gives null.
        OrderListActivity.ItemClickListener.onItemClickAroundBody(
                (OrderListActivity.ItemClickListener) this.state[0],
                (BaseQuickAdapter) this.state[1],
                (View) this.state[2],
                Conversions.intValue(this.state[3]),
                (JoinPoint) this.state[4]);
        return null;
    }
}
