/*
 * Runs PersonalCenterActivity's functions item click body, with every value read from the
 * constructor's array and nothing from run's arguments.
 */
package app.business.click;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torsavio.module.business.ui.PersonalCenterActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Calls PersonalCenterActivity.FunctionsItemClickListener.onItemClickAroundBody with five state
 * slots. Slot 3 passes through Conversions.intValue. The slots are read in order 0 to 4 and
 * must match the casts.
 */
public class PersonalCenterFunctionsClickBridge extends AroundClosure {
    /**
     * At least five slots are needed, or run throws ArrayIndexOutOfBoundsException.
     */
    public PersonalCenterFunctionsClickBridge(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The casts run before the call, so a slot of the wrong type throws ClassCastException and
        // the body does not start; run always returns null.
        PersonalCenterActivity.FunctionsItemClickListener.onItemClickAroundBody(
                (PersonalCenterActivity.FunctionsItemClickListener) this.state[0],
                (BaseQuickAdapter) this.state[1],
                (View) this.state[2],
                Conversions.intValue(this.state[3]),
                (JoinPoint) this.state[4]);
        return null;
    }
}
