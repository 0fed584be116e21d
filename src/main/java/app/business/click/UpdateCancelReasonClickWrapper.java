package app.business.click;

import android.view.View;

import com.torsavio.module.business.ui.UpdateCancelReasonActivity;

import l.a.b.a.a;
import l.a.b.a.b;

public class UpdateCancelReasonClickWrapper extends a{
    public UpdateCancelReasonClickWrapper(Object[] args) {
        super(args);
    }

    @Override
    public Object a(Object[] args) {
        // Five slots in fixed order: listener, an f.e.a.a.a.c value, view, a value passed through
        // b.a, then an l.a.a.a value.
        UpdateCancelReasonActivity.ReasonItemClickListener.onItemClickAroundBody((UpdateCancelReasonActivity.ReasonItemClickListener)this.a_4[0], (f.e.a.a.a.c)this.a_4[1], (View)this.a_4[2], b.a(this.a_4[3]), (l.a.a.a)this.a_4[4]);
        return null;
    }
}
