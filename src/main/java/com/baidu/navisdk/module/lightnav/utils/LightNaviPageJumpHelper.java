/*
 * Lazily created singleton that forwards page jump requests to the LightNaviPageListener stored in
 * its public listener field.
 */
package com.baidu.navisdk.module.lightnav.utils;

import android.os.Bundle;

import com.baidu.navisdk.module.lightnav.listener.LightNaviPageListener;
import com.baidu.navisdk.util.common.LogUtil;

public class LightNaviPageJumpHelper {

    public static volatile LightNaviPageJumpHelper instance = null;

    public LightNaviPageJumpHelper() {

    }

    /**
     * Double-checked locking; the volatile field lets the unlocked first check see a fully built
     * instance.
     */
    public static LightNaviPageJumpHelper getInstance() {
        if (instance == null) {
            synchronized (LightNaviPageJumpHelper.class) {
                if (instance == null) {
                    instance = new LightNaviPageJumpHelper();
                }
            }
        }
        return instance;
    }

    public LightNaviPageListener listener;

    public void jumpPage(int type, Bundle bundle) {
        if (LogUtil.LOGGABLE) {
            LogUtil.e("LightNaviPageJumpHelper", "onPageJump type =" + type + ",mLightNaviListener = " + listener);
        }
        // With no listener set, the jump is dropped and only the log records it.
        if (listener != null) {
            listener.onPageJump(type, bundle);
        }
    }
}
