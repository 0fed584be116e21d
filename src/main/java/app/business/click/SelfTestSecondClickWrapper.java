package app.business.click;

import android.view.View;

import com.torsavio.module.business.ui.SelfTestActivity;

import l.a.b.a.a;

public class SelfTestSecondClickWrapper extends a{
    public SelfTestSecondClickWrapper(Object[] args) {
        super(args);
    }

    @Override
    public Object a(Object[] args) {
        // The a_4 slot order must be listener, view, then an l.a.a.a value, or the casts throw
        // ClassCastException.
        SelfTestActivity.SecondClickListener.onClickAroundBody((SelfTestActivity.SecondClickListener)this.a_4[0], (View)this.a_4[1], (l.a.a.a)this.a_4[2]);
        return null;
    }
}
