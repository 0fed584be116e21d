/*
 * Acts as an AspectJ around-closure for the cancel-reason item click. The constructor stores the
 * captured arguments in state. run then passes them unchanged to the listener's
 * onItemClickAroundBody, so the state array must be built in the order that call reads it.
 */
package app.business.click;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torsavio.module.business.ui.UpdateCancelReasonActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class UpdateCancelReasonClickWrapper extends AroundClosure {
    public UpdateCancelReasonClickWrapper(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Five slots in fixed order: listener, the adapter, view, the position passed through
        // Conversions.intValue, then the JoinPoint.
        UpdateCancelReasonActivity.ItemClickListener.onItemClickAroundBody((UpdateCancelReasonActivity.ItemClickListener)this.state[0], (BaseQuickAdapter)this.state[1], (View)this.state[2], Conversions.intValue(this.state[3]), (JoinPoint)this.state[4]);
        // Returns null because the wrapped item-click body produces no result.
        return null;
    }
}
