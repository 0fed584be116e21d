package app.update.impl;

import android.view.View;

public class DialogClickTask extends l.a.b.a.a {
    public DialogClickTask(Object[] objArr) {
        super(objArr);
    }

    /**
     * Runs handleClick with the array built in UpdateClickListener.onClick.
     */
    @Override
    public Object a(Object[] objArr) {
        Object[] state = this.a_4;
        UpdateClickListener.handleClick((UpdateClickListener) state[0], (View) state[1], (l.a.a.a) state[2]);
        return null;
    }
}
