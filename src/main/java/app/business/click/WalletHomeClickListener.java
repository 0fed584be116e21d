package app.business.click;

import android.view.View;

import com.torsavio.module.business.ui.WalletHomeActivity;

import l.a.b.a.a;

/**
 * Calls WalletHomeActivity.ClickListener.onClickAroundBody with state slots 0, 1 and 2, in that
 * order.
 */
public class WalletHomeClickListener extends a {

    public WalletHomeClickListener(Object[] state) {
        super(state);
    }

    @Override
    public Object a(Object[] args) {
        WalletHomeActivity.ClickListener.onClickAroundBody((WalletHomeActivity.ClickListener) this.a_4[0], (View) this.a_4[1], (l.a.a.a) this.a_4[2]);
        return null;
    }
}
