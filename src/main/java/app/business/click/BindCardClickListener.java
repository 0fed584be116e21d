package app.business.click;

import android.view.View;

import com.torsavio.module.business.ui.BindCardActivity;

import l.a.b.a.a;

/**
 * Calls BindCardActivity.ClickListener.onClickAroundBody with state slots 0, 1 and 2, in that
 * order.
 */
public class BindCardClickListener extends a {
    public BindCardClickListener(Object[] state) {
        super(state);
    }

    @Override
    public Object a(Object[] args) {
        BindCardActivity.ClickListener.onClickAroundBody((BindCardActivity.ClickListener) this.a_4[0], (View) this.a_4[1], (l.a.a.a) this.a_4[2]);
        return null;
    }
}
