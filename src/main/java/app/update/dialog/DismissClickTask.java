package app.update.dialog;

import android.view.View;

import com.torsavio.module.update.dialog.UpdateDialog.DismissClickListener;

public class DismissClickTask extends l.a.b.a.a {
    public DismissClickTask(Object[] objArr) {
        super(objArr);
    }

    /**
     * state must hold the listener, the clicked View and the join point, in that order, or the
     * casts throw.
     */
    @Override
    public Object a(Object[] objArr) {
        Object[] state = this.a_4;
        DismissClickListener.dismissDialog((DismissClickListener) state[0], (View) state[1], (l.a.a.a) state[2]);
        return null;
    }
}
