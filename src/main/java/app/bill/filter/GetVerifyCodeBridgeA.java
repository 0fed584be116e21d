package app.bill.filter;

import android.view.View;

import com.torsavio.module.business.ui.dialog.GetVerifyCodeDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Closure that forwards its captured arguments to the dialog's click handler
public class GetVerifyCodeBridgeA extends AroundClosure {

    public GetVerifyCodeBridgeA(Object[] inst) {
        super(inst);
    }

    /**
     * Slots must be the handler, the clicked View and a JoinPoint, in that order. It always returns
     * null.
     */
    @Override
    public Object run(Object[] inst) {
        GetVerifyCodeDialog.ClickHandlerA.handleClick((GetVerifyCodeDialog.ClickHandlerA) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
