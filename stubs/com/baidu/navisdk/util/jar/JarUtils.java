// Stand-in for the Baidu navigation SDK (not served here): only what the SDK helper copies in src/main/java call.
package com.baidu.navisdk.util.jar;

import android.content.res.Resources;

import com.baidu.navisdk.framework.NavFrameworkContext;

public final class JarUtils {
    /** The SDK's resources are merged into the app's. */
    public static Resources getResources() {
        return NavFrameworkContext.getInstance().getContext() != null
                ? NavFrameworkContext.getInstance().getContext().getResources() : Resources.getSystem();
    }
}
