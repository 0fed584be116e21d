package app.business.click;

import android.view.View;

import com.torsavio.module.business.ui.WithdrawActivity;

import l.a.b.a.a;

/**
 * Calls WithdrawActivity.FooterClickListener.onClickAroundBody with state slots 0, 1 and 2, cast
 * in that order.
 */
public class WithdrawFooterClickListener extends a {
    public WithdrawFooterClickListener(Object[] state) {
        super(state);
    }

    @Override
    public Object a(Object[] args) {
        WithdrawActivity.FooterClickListener.onClickAroundBody((WithdrawActivity.FooterClickListener) this.a_4[0], (View) this.a_4[1], (l.a.a.a) this.a_4[2]);
        return null;
    }
}
