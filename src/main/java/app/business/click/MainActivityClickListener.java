package app.business.click;

import android.view.View;

import com.torsavio.module.business.ui.MainActivity;

import l.a.b.a.a;
import l.a.b.a.b;

/**
 * Calls MainActivity.ItemClickListener.onItemClickAroundBody with five state slots. Slot 3 passes
 * through b.a, and the slot order must match the casts.
 */
public class MainActivityClickListener extends a {

    public MainActivityClickListener(Object[] state) {
        super(state);
    }

    @Override
    public Object a(Object[] args) {
        MainActivity.ItemClickListener.onItemClickAroundBody(
                (MainActivity.ItemClickListener) this.a_4[0],
                (f.e.a.a.a.c) this.a_4[1],
                (View) this.a_4[2],
                b.a(this.a_4[3]),
                (l.a.a.a) this.a_4[4]);
        return null;
    }
}
