/*
 * An AspectJ around-closure for CompleteActivity's finish click. run passes the captured state to
 * FinishClickListener's body, which is reached only when the click advice runs the closure.
 */
package app.business.click;

import android.view.View;

import com.torsavio.module.business.ui.CompleteActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Calls CompleteActivity.FinishClickListener.onClickAroundBody with state slots 0, 1 and 2, in that
 * order.
 */
public class CompleteClickBridge extends AroundClosure {
    /**
     * The array becomes the state that run reads later.
     */
    public CompleteClickBridge(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // args is ignored; a misordered slot fails with ClassCastException.
        CompleteActivity.FinishClickListener.onClickAroundBody((CompleteActivity.FinishClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
