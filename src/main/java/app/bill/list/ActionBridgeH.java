package app.bill.list;

import android.view.View;

import f.e.a.a.a.c;

import l.a.b.a.a;
import l.a.b.a.b;

// Closure that forwards its captured arguments to the message item click handler
public class ActionBridgeH extends a {

    public ActionBridgeH(Object[] inst) {
        super(inst);
    }

    /**
     * Slots must be the listener, c, the clicked View, the value passed through b.a, and l.a.a.a,
     * in that order.
     */
    @Override
    public Object a(Object[] inst) {
        EventMsgFragment.EventMsgItemClickListener.handleItemClick((EventMsgFragment.EventMsgItemClickListener) this.a_4[0], (c) this.a_4[1], (View) this.a_4[2], b.a(this.a_4[3]), (l.a.a.a) this.a_4[4]);
        return null;
    }
}
