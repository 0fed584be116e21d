// Stand-in for the Baidu navigation SDK (not served here): only what the SDK helper copies in src/main/java call.
package com.baidu.navisdk.module.lightnav.controller;

import android.content.Context;

import com.baidu.navisdk.framework.NavFrameworkContext;

public final class LightNaviController {
    private static final LightNaviController INSTANCE = new LightNaviController();

    public static LightNaviController getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return NavFrameworkContext.getInstance().getContext();
    }
}
