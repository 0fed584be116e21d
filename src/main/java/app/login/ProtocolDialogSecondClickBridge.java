package app.login;

import android.view.View;

import com.torsavio.module.login.ProtocolDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Closure that runs the listener's click body with its join point
public class ProtocolDialogSecondClickBridge extends AroundClosure {
    public ProtocolDialogSecondClickBridge(Object[] args) {
        super(args);
    }

    /**
     * Slots 0, 1 and 2 hold the listener, the clicked view and the join point. The constructor's
     * array must keep that order.
     */
    @Override
    public Object run(Object[] args) {
        ProtocolDialog.SecondClickListener.onClickAroundBody((ProtocolDialog.SecondClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
