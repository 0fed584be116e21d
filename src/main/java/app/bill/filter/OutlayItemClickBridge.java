/*
 * An AspectJ around-closure that carries an outlay item click through the click advice. The
 * constructor keeps the click's arguments as state, and run passes them to
 * OutlayItemClickListener.handleOutlayClick. The handler is reached only when the advice runs this
 * closure.
 */
package app.bill.filter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Closure that forwards its captured arguments to the outlay item click handler
public class OutlayItemClickBridge extends AroundClosure {

    /**
     * The array becomes the state that run reads later.
     */
    public OutlayItemClickBridge(Object[] inst) {
        super(inst);
    }

    /**
     * Slots must be the listener, the adapter, the clicked View, the position passed through Conversions.intValue, and the JoinPoint,
     * in that order.
     */
    @Override
    public Object run(Object[] inst) {
        // The inst parameter is ignored, so the handler always gets the values captured at
        // construction. A misordered slot fails with ClassCastException.
        FilterItemClickListeners.OutlayItemClickListener.handleOutlayClick((FilterItemClickListeners.OutlayItemClickListener) this.state[0], (BaseQuickAdapter) this.state[1], (View) this.state[2], Conversions.intValue(this.state[3]), (JoinPoint) this.state[4]);
        // Null because the handler returns nothing.
        return null;
    }
}
