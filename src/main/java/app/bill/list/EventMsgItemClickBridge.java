/*
 * An AspectJ around-closure for event message clicks. EventMsgItemClickListener.onItemClick fills
 * its state, and run passes that state to handleItemClick, so the message opens only when the
 * click advice runs this closure.
 */
package app.bill.list;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Closure that forwards its captured arguments to the message item click handler
public class EventMsgItemClickBridge extends AroundClosure {

    /**
     * The array becomes the state that run reads later.
     */
    public EventMsgItemClickBridge(Object[] inst) {
        super(inst);
    }

    /**
     * Slots must be the listener, the adapter, the clicked View, the position (through Conversions.intValue) and the JoinPoint,
     * in that order.
     */
    @Override
    public Object run(Object[] inst) {
        // Slot 3 holds the boxed Kotlin Int, which Conversions.intValue turns back into an int.
        // The inst parameter is ignored.
        EventMsgFragment.EventMsgItemClickListener.handleItemClick((EventMsgFragment.EventMsgItemClickListener) this.state[0], (BaseQuickAdapter) this.state[1], (View) this.state[2], Conversions.intValue(this.state[3]), (JoinPoint) this.state[4]);
        // Null because the handler returns nothing.
        return null;
    }
}
