/*
 * Runs the item click body of MainActivity.ItemClickListener using only the saved state; the
 * arguments passed to run are ignored.
 */
package app.business.click;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torsavio.module.business.ui.MainActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Calls MainActivity.ItemClickListener.onItemClickAroundBody with five state slots. Slot 3 passes
 * through Conversions.intValue, and the slot order must match the casts.
 */
public class MainItemClickBridge extends AroundClosure {

    /**
     * The array needs five slots, or run throws ArrayIndexOutOfBoundsException at the first
     * missing one.
     */
    public MainItemClickBridge(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Slot 3 holds the position in boxed form, since the state array holds objects; run always
        // returns null.
        MainActivity.ItemClickListener.onItemClickAroundBody(
                (MainActivity.ItemClickListener) this.state[0],
                (BaseQuickAdapter) this.state[1],
                (View) this.state[2],
                Conversions.intValue(this.state[3]),
                (JoinPoint) this.state[4]);
        return null;
    }
}
