// Stand-in for the Baidu navigation SDK (not served here): only what the SDK helper copies in src/main/java call.
package com.baidu.navisdk.ui.util;

import com.baidu.navisdk.util.jar.JarUtils;

public final class ResourceUtil {
    public static String getString(int resId) {
        return JarUtils.getResources().getString(resId);
    }
}
