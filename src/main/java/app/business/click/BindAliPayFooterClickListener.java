package app.business.click;

import android.view.View;

import com.torsavio.module.business.ui.BindAliPayActivity;

import l.a.b.a.a;

/**
 * Calls BindAliPayActivity.FooterClickListener.onClickAroundBody with state slots 0, 1 and 2, cast
 * in that order.
 */
public class BindAliPayFooterClickListener extends a {
    public BindAliPayFooterClickListener(Object[] state) {
        super(state);
    }

    @Override
    public Object a(Object[] args) {
        BindAliPayActivity.FooterClickListener.onClickAroundBody((BindAliPayActivity.FooterClickListener) this.a_4[0], (View) this.a_4[1], (l.a.a.a) this.a_4[2]);
        return null;
    }
}
