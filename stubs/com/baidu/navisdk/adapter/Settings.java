// Stand-in for the Baidu navigation SDK (not served here): settings are taken and not kept.
package com.baidu.navisdk.adapter;

import android.content.Context;

/**
 * None of these calls changes the simulated guidance in RouteGuideManager; for example,
 * setIsAutoQuitWhenArrived(true) does not end guidance on arrival, and day/night or view modes
 * never alter the plain view.
 */
final class Settings implements IBNOuterSettingManager.IBNCommonSetting, IBNOuterSettingManager.IBNProfessionalNaviSetting {
    @Override public void setCarNum(Context context, String carNum) { }
    @Override public void setMultiRouteEnable(boolean enable) { }
    @Override public void setRouteSortMode(int mode) { }
    @Override public void setGuideViewMode(int mode) { }
    @Override public void setDayNightMode(int mode) { }
    @Override public void setFullViewMode(int mode) { }
    @Override public void setAutoScale(boolean enable) { }
    @Override public void setShowCarLogoToEndRedLine(boolean enable) { }
    @Override public void setShowRoadEnlargeView(boolean enable) { }
    @Override public void setIsAutoQuitWhenArrived(boolean enable) { }
    @Override public void setRealRoadCondition(boolean enable) { }
    @Override public void setShowMainAuxiliaryOrBridge(boolean enable) { }
    @Override public void enableRouteSort(boolean enable) { }
    @Override public void enableRouteSearch(boolean enable) { }
    @Override public void enableBottomBarOpen(boolean enable) { }
    @Override public void enableMoreSettings(boolean enable) { }
    @Override public void setStartByFullView(boolean enable) { }
    @Override public void setYawSoundEnable(boolean enable) { }
}
