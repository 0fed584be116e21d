// Stand-in for the Baidu navigation SDK (not served here): clicks on the guidance view.
package com.baidu.navisdk.adapter;

public interface IBNaviViewListener {
    enum Action {
        ContinueNavi,
        OpenSetting
    }

    void onBottomBarClick(Action action);

    void onFullViewButtonClick(boolean isFullView);

    void onFullViewWindowClick(boolean isFullView);

    void onMainInfoPanCLick();

    void onNaviBackClick();

    void onNaviSetting(boolean open);

    void onNaviTurnClick();
}
