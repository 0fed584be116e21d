/*
 * An AspectJ around-closure for ContactUsActivity's click listener. run passes the captured state
 * to the listener's body, which is reached only when the click advice runs the closure.
 */
package app.business.click;

import android.view.View;

import com.torsavio.module.business.ui.ContactUsActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Calls ContactUsActivity.ClickListener.onClickAroundBody with state slots 0, 1 and 2, in that
 * order.
 */
public class ContactUsClickBridge extends AroundClosure {
    /**
     * The array becomes the state that run reads later.
     */
    public ContactUsClickBridge(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // args is ignored; a misordered slot fails with ClassCastException.
        ContactUsActivity.ClickListener.onClickAroundBody((ContactUsActivity.ClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
