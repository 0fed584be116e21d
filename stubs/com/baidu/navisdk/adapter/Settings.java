// Stand-in for the Baidu navigation SDK (not served here): settings are only remembered.
package com.baidu.navisdk.adapter;

import android.content.Context;

import java.util.Map;

final class Settings implements IBNOuterSettingManager.IBNCommonSetting, IBNOuterSettingManager.IBNProfessionalNaviSetting {
    private final Map<String, Object> values;

    Settings(Map<String, Object> values) {
        this.values = values;
    }

    @Override public void setCarNum(Context context, String carNum) { values.put("carNum", carNum); }
    @Override public void setMultiRouteEnable(boolean enable) { values.put("multiRoute", enable); }
    @Override public void setRouteSortMode(int mode) { values.put("routeSortMode", mode); }
    @Override public void setGuideViewMode(int mode) { values.put("guideViewMode", mode); }
    @Override public void setDayNightMode(int mode) { values.put("dayNightMode", mode); }
    @Override public void setFullViewMode(int mode) { values.put("fullViewMode", mode); }
    @Override public void setAutoScale(boolean enable) { values.put("autoScale", enable); }
    @Override public void setShowCarLogoToEndRedLine(boolean enable) { values.put("carLogoToEndRedLine", enable); }
    @Override public void setShowRoadEnlargeView(boolean enable) { values.put("roadEnlargeView", enable); }
    @Override public void setIsAutoQuitWhenArrived(boolean enable) { values.put("autoQuitWhenArrived", enable); }
    @Override public void setRealRoadCondition(boolean enable) { values.put("realRoadCondition", enable); }
    @Override public void setShowMainAuxiliaryOrBridge(boolean enable) { values.put("mainAuxiliaryOrBridge", enable); }
    @Override public void enableRouteSort(boolean enable) { values.put("routeSort", enable); }
    @Override public void enableRouteSearch(boolean enable) { values.put("routeSearch", enable); }
    @Override public void enableBottomBarOpen(boolean enable) { values.put("bottomBarOpen", enable); }
    @Override public void enableMoreSettings(boolean enable) { values.put("moreSettings", enable); }
    @Override public void setStartByFullView(boolean enable) { values.put("startByFullView", enable); }
    @Override public void setYawSoundEnable(boolean enable) { values.put("yawSound", enable); }
}
