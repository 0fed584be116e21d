package app.business.click;

import android.view.View;

import com.torsavio.module.business.ui.SelfTestActivity;

import l.a.b.a.a;

/**
 * Calls SelfTestActivity.FooterClickListener.onClickAroundBody with state slots 0, 1 and 2, cast
 * in that order.
 */
public class SelfTestFooterClickListener extends a {
    public SelfTestFooterClickListener(Object[] state) {
        super(state);
    }

    @Override
    public Object a(Object[] args) {
        SelfTestActivity.FooterClickListener.onClickAroundBody((SelfTestActivity.FooterClickListener) this.a_4[0], (View) this.a_4[1], (l.a.a.a) this.a_4[2]);
        return null;
    }
}
