/*
 * Declares what light navigation calls on its host: send an action, jump to a page and get a
 * Bundle back, dismiss, and supply a context.
 */
package com.baidu.navisdk.module.lightnav.listener;

import android.content.Context;
import android.os.Bundle;

/**
 * desc : 轻导航模块接口
 */
public interface LightNaviListener {
    void sendMessage(String action);

    /**
     * 页面跳转
     */
    Bundle jumpPage(int pageType, Bundle bundle);

    void dismiss();

    @Deprecated
    Context getContext();
}
