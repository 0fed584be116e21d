package app.update.impl;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DialogClickTask extends AroundClosure {
    public DialogClickTask(Object[] objArr) {
        super(objArr);
    }

    /**
     * Runs handleClick with the array built in UpdateClickListener.onClick.
     */
    @Override
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        UpdateClickListener.handleClick((UpdateClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
