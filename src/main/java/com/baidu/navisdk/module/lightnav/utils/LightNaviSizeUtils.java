/*
 * Computes light navigation layout sizes in pixels from dimension resources loaded through
 * JarUtils. The top panel height depends on whether the device is full screen and on the status
 * bar height.
 */
package com.baidu.navisdk.module.lightnav.utils;

import android.content.Context;

import com.baidu.navisdk.module.lightnav.controller.LightNaviController;
import com.baidu.navisdk.util.common.DeviceUtils;
import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.common.ScreenUtil;
import com.baidu.navisdk.util.jar.JarUtils;

public class LightNaviSizeUtils {


    /***
     * 顶部面板的高度
     */
    public static int getTopPanelHeight(Context context) {
        // Full-screen devices get the whole dimension, which includes the status bar; other
        // devices get it minus the status bar height from getTopPanelHeightPx.
        if (DeviceUtils.isFullScreenDevice()) {
            return JarUtils.getResources().getDimensionPixelSize(com.baidu.navisdk.R.dimen.nsdk_light_navi_top_height_with_status);
        }
        return getTopPanelHeightPx(context);
    }

    /***
     * 顶部面板的高度，减去状态栏高度
     */
    public static int getTopPanelHeightPx(Context context) {
        // A null context falls back to the controller's context and to getStatusBarHeight rather
        // than getStatusBarHeightFullScreen.
        if (context == null) {
            LogUtil.e("LightNaviSizeUtils", "getTopPanelHeightPx, context null");
            return JarUtils.getResources().getDimensionPixelSize(com.baidu.navisdk.R.dimen.nsdk_light_navi_top_height_with_status)
                    - ScreenUtil.getInstance().getStatusBarHeight(LightNaviController.getInstance().getContext());
        }
        return JarUtils.getResources().getDimensionPixelSize(com.baidu.navisdk.R.dimen.nsdk_light_navi_top_height_with_status)
                - ScreenUtil.getInstance().getStatusBarHeightFullScreen(context);
    }

    public static int getMapBottomMargin(boolean extra) {
        return JarUtils.getResources().getDimensionPixelSize(com.baidu.navisdk.R.dimen.nsdk_light_navi_map_bottom_margin);
    }
}
