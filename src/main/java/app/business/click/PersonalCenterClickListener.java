package app.business.click;

import android.view.View;

import com.torsavio.module.business.ui.PersonalCenterActivity;

import l.a.b.a.a;
import l.a.b.a.b;

/**
 * Calls PersonalCenterActivity.ActivitiesItemClickListener.onItemClickAroundBody with five state
 * slots. Slot 3 passes through b.a. The slots are read in order 0 to 4 and must match the casts.
 */
public class PersonalCenterClickListener extends a {
    public PersonalCenterClickListener(Object[] state) {
        super(state);
    }

    @Override
    public Object a(Object[] args) {
        PersonalCenterActivity.ActivitiesItemClickListener.onItemClickAroundBody(
                (PersonalCenterActivity.ActivitiesItemClickListener) this.a_4[0],
                (f.e.a.a.a.c) this.a_4[1],
                (View) this.a_4[2],
                b.a(this.a_4[3]),
                (l.a.a.a) this.a_4[4]);
        return null;
    }
}
