package app.util.click;

import android.view.View;

public class ClickAspectCall extends l.a.b.a.a {
    public ClickAspectCall(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object a(Object[] objArr) {
        Object[] objArr2 = this.a_4;
        ThrottledClickListener.throttleClick((ThrottledClickListener) objArr2[0], (View) objArr2[1], (l.a.a.a) objArr2[2]);
        return null;
    }
}
