package app.business.click;

import android.view.View;

import com.torsavio.module.business.ui.SelfTestActivity;

import l.a.b.a.a;

/**
 * Calls SelfTestActivity.ClickListener.onClickAroundBody with state slots 0, 1 and 2, in that
 * order.
 */
public class SelfTestClickListener extends a {
    public SelfTestClickListener(Object[] state) {
        super(state);
    }

    @Override
    public Object a(Object[] args) {
        SelfTestActivity.ClickListener.onClickAroundBody((SelfTestActivity.ClickListener) this.a_4[0], (View) this.a_4[1], (l.a.a.a) this.a_4[2]);
        return null;
    }
}
