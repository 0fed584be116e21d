/*
 * Closure handed to ViewClickAspect; when it is run, it performs the throttled click.
 */
package app.util.click;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClickAspectCall extends AroundClosure {
    public ClickAspectCall(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        // state holds the listener, view and join point in that order, matching the array built in
        // ThrottledClickListener.onClick. The run argument is ignored, and null is returned
        // because the click returns nothing.
        ThrottledClickListener.throttleClick((ThrottledClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
