/*
 * Presenter that reports itself bound exactly while the inherited host reference is non-null.
 */
package app.guard.presenter;

import android.content.Context;

public class ShieldGuardPresenter extends GuardPresenter {
    public ShieldGuardPresenter(GuardHost host, Context context) {
        super(host, context);
    }

    @Override
    public boolean isBound() {
        return null != host;
    }
}
