package app.business.click;

import android.view.View;

import com.torsavio.module.business.ui.InputNewMobileActivity;

import l.a.b.a.a;

/**
 * Calls InputNewMobileActivity.ClickListener.onClickAroundBody with state slots 0, 1 and 2, cast
 * in that order.
 */
public class InputNewMobileClickListener extends a {

    public InputNewMobileClickListener(Object[] state) {
        super(state);
    }

    @Override
    public Object a(Object[] args) {
        InputNewMobileActivity.ClickListener.onClickAroundBody((InputNewMobileActivity.ClickListener) this.a_4[0], (View) this.a_4[1], (l.a.a.a) this.a_4[2]);
        return null;
    }
}
