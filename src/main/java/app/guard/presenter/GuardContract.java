/*
 * Lists the calls a guard view makes on its presenter: refresh, bind, unbind and a bound check.
 */
package app.guard.presenter;

import com.torsavio.safetyguard.api.SafetyGuardView;

public interface GuardContract {
    void refresh();
    void bindView(SafetyGuardView host);
    void unbindView();
    boolean isBound();
}
