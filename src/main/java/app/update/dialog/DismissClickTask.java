/*
 * Closure for a dismiss click: run reads its state as the listener, the clicked View and the
 * JoinPoint, in that order, and passes them to DismissClickListener.dismissDialog.
 */
package app.update.dialog;

import android.view.View;

import com.torsavio.module.update.dialog.DismissClickListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DismissClickTask extends AroundClosure {
    public DismissClickTask(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        DismissClickListener.dismissDialog((DismissClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
