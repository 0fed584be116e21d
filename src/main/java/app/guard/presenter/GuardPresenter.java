/*
 * Base presenter built around one host reference. The constructor sets it and ignores its context,
 * bindView swaps in the SafetyGuardView, unbindView clears it, and subclasses turn that reference
 * into isBound. refresh does nothing.
 */
package app.guard.presenter;

import android.content.Context;

import com.torsavio.safetyguard.api.SafetyGuardView;

public abstract class GuardPresenter implements GuardContract{
    public GuardHost host;

    public GuardPresenter(GuardHost host, Context context) {
        this.host = host;
    }

    @Override
    public void refresh() {

    }

    @Override
    public void bindView(SafetyGuardView host) {
        this.host = host;
        host.getContext();

    }

    @Override
    public void unbindView() {
        this.host = null;
    }
}
