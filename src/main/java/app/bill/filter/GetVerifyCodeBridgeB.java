package app.bill.filter;

import android.view.View;

import com.torsavio.module.business.ui.dialog.GetVerifyCodeDialog;

import l.a.b.a.a;

// Closure that forwards its captured arguments to the dialog's click handler
public class GetVerifyCodeBridgeB extends a {

    public GetVerifyCodeBridgeB(Object[] inst) {
        super(inst);
    }

    /**
     * Slots must be the handler, the clicked View and an l.a.a.a, in that order. It always returns
     * null.
     */
    @Override
    public Object a(Object[] inst) {
        GetVerifyCodeDialog.ClickHandlerB.handleClick((GetVerifyCodeDialog.ClickHandlerB) this.a_4[0], (View) this.a_4[1], (l.a.a.a) this.a_4[2]);
        return null;
    }
}
