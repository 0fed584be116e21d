/*
 * An AspectJ around-closure for BindCardActivity's click listener. run passes the captured state
 * to the listener's body, which is reached only when the click advice runs the closure.
 */
package app.business.click;

import android.view.View;

import com.torsavio.module.business.ui.BindCardActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Calls BindCardActivity.ClickListener.onClickAroundBody with state slots 0, 1 and 2, in that
 * order.
 */
public class BindCardClickBridge extends AroundClosure {
    /**
     * The array becomes the state that run reads later.
     */
    public BindCardClickBridge(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // args is ignored; a misordered slot fails with ClassCastException.
        BindCardActivity.ClickListener.onClickAroundBody((BindCardActivity.ClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
