// Stand-in for the Baidu navigation SDK (not served here, and its native engine cannot run on the
// JVM). One shared state: init flag, settings, the TTS player the app hands in, and the route last
// planned by routeplanToNavi, which the guidance screen then drives along.
package com.baidu.navisdk.adapter;

public final class BaiduNaviManagerFactory {
    static final NaviState STATE = new NaviState();

    public static IBaiduNaviManager getBaiduNaviManager() {
        return STATE.naviManager;
    }

    public static IBNTTSManager getTTSManager() {
        return STATE.ttsManager;
    }

    public static IBNRoutePlanManager getRoutePlanManager() {
        return STATE.routePlanManager;
    }

    public static IBNRouteGuideManager getRouteGuideManager() {
        return STATE.routeGuideManager;
    }

    public static IBNOuterSettingManager.IBNCommonSetting getCommonSettingManager() {
        return STATE.settings;
    }

    public static IBNOuterSettingManager.IBNProfessionalNaviSetting getProfessionalNaviSettingManager() {
        return STATE.settings;
    }
}
