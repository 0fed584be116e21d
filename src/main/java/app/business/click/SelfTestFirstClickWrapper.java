package app.business.click;

import android.view.View;

import com.torsavio.module.business.ui.SelfTestActivity;

import l.a.b.a.a;

public class SelfTestFirstClickWrapper extends a{
    public SelfTestFirstClickWrapper(Object[] args) {
        super(args);
    }

    @Override
    public Object a(Object[] args) {
        // Slots of a_4 must hold the listener, the view, then an l.a.a.a value; another order
        // throws ClassCastException.
        SelfTestActivity.FirstClickListener.onClickAroundBody((SelfTestActivity.FirstClickListener)this.a_4[0], (View)this.a_4[1], (l.a.a.a)this.a_4[2]);
        return null;
    }
}
