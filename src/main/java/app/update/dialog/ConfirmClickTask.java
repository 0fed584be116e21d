/*
 * Closure for a confirm click: run reads its state as the listener, the clicked View and the
 * JoinPoint, in that order, and passes them to ConfirmClickListener.notifyConfirm.
 */
package app.update.dialog;

import android.view.View;

import com.torsavio.module.update.dialog.ConfirmClickListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConfirmClickTask extends AroundClosure {
    public ConfirmClickTask(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        ConfirmClickListener.notifyConfirm((ConfirmClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
