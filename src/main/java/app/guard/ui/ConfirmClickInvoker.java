/*
 * AspectJ around-closure for SafetyActivity's confirm listener. run ignores its argument, casts
 * the listener, clicked View and JoinPoint stored at construction, passes them to the listener's
 * static handleClick, and returns null.
 */
package app.guard.ui;

import android.view.View;

import com.torsavio.safetyguard.ui.SafetyActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConfirmClickInvoker extends AroundClosure {
    public ConfirmClickInvoker(Object[] argumentArray) {
        super(argumentArray);
    }

    @Override
    public Object run(Object[] argumentArray) {
        SafetyActivity.ConfirmClickListener.handleClick(((SafetyActivity.ConfirmClickListener)this.state[0]), (View)this.state[1], (JoinPoint)this.state[2]);
        return null;
    }
}
