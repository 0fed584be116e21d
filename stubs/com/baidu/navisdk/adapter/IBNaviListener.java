// Stand-in for the Baidu navigation SDK (not served here): guidance callbacks.
package com.baidu.navisdk.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.baidu.navisdk.adapter.struct.BNHighwayInfo;
import com.baidu.navisdk.adapter.struct.BNRoadCondition;
import com.baidu.navisdk.adapter.struct.BNaviInfo;
import com.baidu.navisdk.adapter.struct.BNaviLocation;
import com.baidu.navisdk.ui.routeguide.model.RGLineItem;

import java.util.List;

public interface IBNaviListener {
    enum DayNightMode {
        DAY,
        NIGHT
    }

    enum Action {
        SHOW,
        UPDATE,
        HIDE
    }

    void onArriveDestination();

    void onArrivedWayPoint(int index);

    void onDayNightChanged(DayNightMode mode);

    void onEnlargeMapUpdate(Action action, View view, String remainDistance, int progress, String roadName, Bitmap turnIcon);

    void onFastExitWayInfoUpdate(Action action, String name, int dist, String id);

    void onGuideInfoUpdate(BNaviInfo naviInfo);

    void onHighWayInfoUpdate(Action action, BNHighwayInfo info);

    void onLaneInfoUpdate(Action action, List<RGLineItem> lines);

    void onLocationChange(BNaviLocation location);

    void onMainSideBridgeUpdate(int type);

    void onRemainInfoUpdate(int remainDistance, int remainTime);

    void onRoadConditionInfoUpdate(double progress, List<BNRoadCondition> items);

    void onRoadNameUpdate(String name);

    void onSpeedUpdate(String speed, boolean isOverSpeed);
}
