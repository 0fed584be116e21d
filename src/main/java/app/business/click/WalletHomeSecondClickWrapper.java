package app.business.click;

import android.view.View;

import com.torsavio.module.business.ui.WalletHomeActivity;

import l.a.b.a.a;

public class WalletHomeSecondClickWrapper extends a{
    public WalletHomeSecondClickWrapper(Object[] args) {
        super(args);
    }

    @Override
    public Object a(Object[] args) {
        // The a_4 slot order must be listener, view, then an l.a.a.a value, or the casts throw
        // ClassCastException.
        WalletHomeActivity.SecondClickListener.onClickAroundBody((WalletHomeActivity.SecondClickListener)this.a_4[0], (View)this.a_4[1], (l.a.a.a)this.a_4[2]);
        return null;
    }
}
