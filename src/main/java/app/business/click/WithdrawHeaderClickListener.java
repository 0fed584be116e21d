package app.business.click;

import android.view.View;

import com.torsavio.module.business.ui.WithdrawActivity;

import l.a.b.a.a;

/**
 * Calls WithdrawActivity.HeaderClickListener.onClickAroundBody with state slots 0, 1 and 2, cast
 * in that order.
 */
public class WithdrawHeaderClickListener extends a {
    public WithdrawHeaderClickListener(Object[] state) {
        super(state);
    }

    @Override
    public Object a(Object[] args) {
        WithdrawActivity.HeaderClickListener.onClickAroundBody((WithdrawActivity.HeaderClickListener) this.a_4[0], (View) this.a_4[1], (l.a.a.a) this.a_4[2]);
        return null;
    }
}
