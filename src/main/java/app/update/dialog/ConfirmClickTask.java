package app.update.dialog;

import android.view.View;

import com.torsavio.module.update.dialog.ConfirmClickListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConfirmClickTask extends AroundClosure {
    public ConfirmClickTask(Object[] objArr) {
        super(objArr);
    }

    /**
     * Same layout as DismissClickTask: listener, clicked View, join point; any other order fails
     * the casts.
     */
    @Override
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        ConfirmClickListener.notifyConfirm((ConfirmClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
