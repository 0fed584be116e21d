/*
 * Wraps a click on a SafetyGuardView as an AspectJ around-closure. run ignores its argument,
 * passes the guard view, clicked View and JoinPoint captured at construction to
 * SafetyGuardView.handleClick, and returns null.
 */
package app.guard.api;

import android.view.View;

import com.torsavio.safetyguard.api.SafetyGuardView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GuardViewInvoker extends AroundClosure {
    public GuardViewInvoker(Object[] argumentArray) {
        super(argumentArray);
    }

    @Override
    public Object run(Object[] argumentArray) {
        SafetyGuardView.handleClick(((SafetyGuardView)this.state[0]), (View)this.state[1], (JoinPoint)this.state[2]);
        return null;
    }
}
