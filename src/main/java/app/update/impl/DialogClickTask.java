/*
 * Closure that UpdateClickListener.onClick passes to ViewClickAspect.aroundClick. Its state holds
 * the listener, the View and the JoinPoint, and run hands them to UpdateClickListener.handleClick.
 */
package app.update.impl;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DialogClickTask extends AroundClosure {
    public DialogClickTask(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        UpdateClickListener.handleClick((UpdateClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
