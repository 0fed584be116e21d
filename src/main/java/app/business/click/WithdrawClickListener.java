package app.business.click;

import android.view.View;

import com.torsavio.module.business.ui.WithdrawActivity;

import l.a.b.a.a;

/**
 * Calls WithdrawActivity.ClickListener.onClickAroundBody with state slots 0, 1 and 2, in that
 * order.
 */
public class WithdrawClickListener extends a {
    public WithdrawClickListener(Object[] state) {
        super(state);
    }

    @Override
    public Object a(Object[] args) {
        WithdrawActivity.ClickListener.onClickAroundBody((WithdrawActivity.ClickListener) this.a_4[0], (View) this.a_4[1], (l.a.a.a) this.a_4[2]);
        return null;
    }
}
