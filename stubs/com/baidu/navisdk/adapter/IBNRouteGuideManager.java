// Stand-in for the Baidu navigation SDK (not served here): the guidance screen.
package com.baidu.navisdk.adapter;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

public interface IBNRouteGuideManager {
    View onCreate(Activity activity, OnNavigationListener listener, View customView, Bundle config);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy(boolean isNeedCheckDestroy);

    void onConfigurationChanged(Configuration newConfig);

    void setNaviListener(IBNaviListener listener);

    void setNaviViewListener(IBNaviViewListener listener);

    void forceQuitNaviWithoutDialog();

    interface OnNavigationListener {
        void onNaviGuideEnd();

        void notifyOtherAction(int actionType, int arg1, int arg2, Object obj);
    }
}
