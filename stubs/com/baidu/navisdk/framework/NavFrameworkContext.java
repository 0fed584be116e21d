// Stand-in for the Baidu navigation SDK (not served here): only what the SDK helper copies in src/main/java call.
package com.baidu.navisdk.framework;

import android.content.Context;

public final class NavFrameworkContext {
    private static final NavFrameworkContext INSTANCE = new NavFrameworkContext();
    private Context context;

    public static NavFrameworkContext getInstance() {
        return INSTANCE;
    }

    /** Set by the host when the SDK starts. */
    public void setContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public Context getApplicationContext() {
        return context != null ? context.getApplicationContext() : null;
    }
}
