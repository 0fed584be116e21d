package app.business.click;

import android.view.View;

import com.torsavio.module.business.ui.BindAliPayActivity;

import l.a.b.a.a;

/**
 * Calls BindAliPayActivity.GroupClickListener.onClickAroundBody with state slots 0, 1 and 2, cast
 * in that order.
 */
public class BindAliPayGroupClickListener extends a {
    public BindAliPayGroupClickListener(Object[] state) {
        super(state);
    }

    @Override
    public Object a(Object[] args) {
        BindAliPayActivity.GroupClickListener.onClickAroundBody((BindAliPayActivity.GroupClickListener) this.a_4[0], (View) this.a_4[1], (l.a.a.a) this.a_4[2]);
        return null;
    }
}
