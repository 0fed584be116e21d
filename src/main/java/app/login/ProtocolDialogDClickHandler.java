package app.login;

import android.view.View;

import com.torsavio.module.login.ProtocolDialog$SecondClickListener;

// Closure that runs the listener's click body with its join point
public class ProtocolDialogDClickHandler extends l.a.b.a.a {
    public ProtocolDialogDClickHandler(Object[] args) {
        super((Object[]) args);
    }

    /**
     * Slots 0, 1 and 2 hold the listener, the clicked view and the join point. The constructor's
     * array must keep that order.
     */
    @Override
    public Object a(Object[] args) {
        Object target = this.a_4[0];
        Object view = this.a_4[1];
        l.a.a.a joinPoint = (l.a.a.a) this.a_4[2];
        ProtocolDialog$SecondClickListener.onClickAroundBody((ProtocolDialog$SecondClickListener) target, (View) view, joinPoint);
        return null;
    }
}
