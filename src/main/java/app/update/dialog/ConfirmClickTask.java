package app.update.dialog;

import android.view.View;

import com.torsavio.module.update.dialog.UpdateDialog.ConfirmClickListener;

public class ConfirmClickTask extends l.a.b.a.a {
    public ConfirmClickTask(Object[] objArr) {
        super(objArr);
    }

    /**
     * Same layout as DismissClickTask: listener, clicked View, join point; any other order fails
     * the casts.
     */
    @Override
    public Object a(Object[] objArr) {
        Object[] state = this.a_4;
        ConfirmClickListener.notifyConfirm((ConfirmClickListener) state[0], (View) state[1], (l.a.a.a) state[2]);
        return null;
    }
}
