/*
 * An AspectJ around-closure for order list item clicks. The constructor keeps the click's
 * arguments as state, and run passes them to
 * OrderListActivity.ItemClickListener.onItemClickAroundBody. That body is reached only when the
 * click advice runs this closure.
 */
package app.bill.list;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torsavio.module.business.ui.OrderListActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Closure that forwards its captured arguments to the order item click handler
public class OrderItemClickBridge extends AroundClosure {

    /**
     * The array becomes the state that run reads later.
     */
    public OrderItemClickBridge(Object[] inst) {
        super(inst);
    }

    /**
     * Slots must be the listener, the adapter, the clicked View, the position passed through
     * Conversions.intValue, and the JoinPoint, in that order.
     */
    @Override
    public Object run(Object[] inst) {
        // The inst parameter is ignored, so the captured values are always used. A slot in the
        // wrong order fails with ClassCastException.
        OrderListActivity.ItemClickListener.onItemClickAroundBody((OrderListActivity.ItemClickListener) this.state[0], (BaseQuickAdapter) this.state[1], (View) this.state[2], Conversions.intValue(this.state[3]), (JoinPoint) this.state[4]);
        // Null because the body returns nothing.
        return null;
    }
}
