package app.business.click;

import android.view.View;

import com.torsavio.module.business.ui.BindAliPayActivity;

import l.a.b.a.a;

/**
 * Calls BindAliPayActivity.ExtraClickListener.onClickAroundBody with state slots 0, 1 and 2, cast
 * in that order.
 */
public class BindAliPayExtraClickListener extends a {

    public BindAliPayExtraClickListener(Object[] state) {
        super(state);
    }

    @Override
    public Object a(Object[] args) {
        BindAliPayActivity.ExtraClickListener.onClickAroundBody((BindAliPayActivity.ExtraClickListener) this.a_4[0], (View) this.a_4[1], (l.a.a.a) this.a_4[2]);
        return null;
    }
}
