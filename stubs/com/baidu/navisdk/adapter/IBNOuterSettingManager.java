// Stand-in for the Baidu navigation SDK (not served here): navigation settings, kept as values.
package com.baidu.navisdk.adapter;

import android.content.Context;

public interface IBNOuterSettingManager {
    interface IBNCommonSetting {
        void setCarNum(Context context, String carNum);

        void setMultiRouteEnable(boolean enable);

        void setRouteSortMode(int mode);
    }

    interface IBNProfessionalNaviSetting {
        void setGuideViewMode(int mode);

        void setDayNightMode(int mode);

        void setFullViewMode(int mode);

        void setAutoScale(boolean enable);

        void setShowCarLogoToEndRedLine(boolean enable);

        void setShowRoadEnlargeView(boolean enable);

        void setIsAutoQuitWhenArrived(boolean enable);

        void setRealRoadCondition(boolean enable);

        void setShowMainAuxiliaryOrBridge(boolean enable);

        void enableRouteSort(boolean enable);

        void enableRouteSearch(boolean enable);

        void enableBottomBarOpen(boolean enable);

        void enableMoreSettings(boolean enable);

        void setStartByFullView(boolean enable);

        void setYawSoundEnable(boolean enable);
    }
}
