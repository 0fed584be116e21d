/*
 * Presenter whose isBound is true exactly while the inherited host reference is non-null.
 */
package app.guard.presenter;

import android.content.Context;

public class ViewGuardPresenter extends GuardPresenter {
    public ViewGuardPresenter(GuardHost host, Context context) {
        super(host, context);
    }

    @Override
    public boolean isBound() {
        return null != host;
    }
}
