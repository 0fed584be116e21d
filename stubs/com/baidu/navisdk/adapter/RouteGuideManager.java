// Stand-in for the Baidu navigation SDK's guidance (not served here): a plain view showing the
// distance left, and a simulated drive along the planned route, one second per tick at the
// average speed, with the SDK's callbacks (remaining distance, location, arrival, guide end).
package com.baidu.navisdk.adapter;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.navisdk.adapter.struct.BNaviInfo;
import com.baidu.navisdk.adapter.struct.BNaviLocation;

final class RouteGuideManager implements IBNRouteGuideManager {
    private final NaviState state;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnNavigationListener navigationListener;
    private IBNaviListener naviListener;
    private IBNaviViewListener viewListener;
    private TextView infoView;
    private double travelled;
    private boolean running;
    private boolean ended;

    RouteGuideManager(NaviState state) {
        this.state = state;
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) return;
            travelled = Math.min(state.routeDistance, travelled + RoutePlanSearch.AVERAGE_SPEED);
            report();
            if (travelled >= state.routeDistance) {
                running = false;
                if (naviListener != null) naviListener.onArriveDestination();
                if (navigationListener != null) navigationListener.notifyOtherAction(0, 0, 0, null);
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    private void report() {
        int remain = (int) Math.round(state.routeDistance - travelled);
        int remainTime = (int) Math.round(remain / RoutePlanSearch.AVERAGE_SPEED);
        if (infoView != null) infoView.setText("剩余" + remain + "米，" + (remainTime / 60) + "分钟");
        if (naviListener == null || state.route.size() < 2) return;
        naviListener.onRemainInfoUpdate(remain, remainTime);
        BNRoutePlanNode end = state.route.get(state.route.size() - 1);
        naviListener.onGuideInfoUpdate(new BNaviInfo(end.getName(), remain, remain, remainTime));
        BNRoutePlanNode start = state.route.get(0);
        double f = state.routeDistance == 0 ? 1 : travelled / state.routeDistance;
        BNaviLocation location = new BNaviLocation();
        // The simulated car moves in a straight line from the first node to the last, skipping any
        // waypoints, so onArrivedWayPoint is never called and direction stays 0, unlike SDK
        // guidance, which follows the road route.
        location.latitude = start.getLatitude() + (end.getLatitude() - start.getLatitude()) * f;
        location.longitude = start.getLongitude() + (end.getLongitude() - start.getLongitude()) * f;
        location.speed = (float) (RoutePlanSearch.AVERAGE_SPEED * 3.6);
        naviListener.onLocationChange(location);
    }

    @Override
    public View onCreate(Activity activity, OnNavigationListener listener, View customView, Bundle config) {
        navigationListener = listener;
        travelled = 0;
        ended = false;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(Color.rgb(0x22, 0x2B, 0x3A));
        infoView = new TextView(activity);
        infoView.setTextColor(Color.WHITE);
        infoView.setTextSize(20);
        root.addView(infoView);
        Button back = new Button(activity);
        back.setText("退出导航");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewListener != null) viewListener.onNaviBackClick();
            }
        });
        root.addView(back);
        report();
        if (customView != null) root.addView(customView);
        if (state.ttsCallback != null) state.ttsCallback.playTTSText("开始导航", null, 0, null);
        return root;
    }

    /**
     * onStart, onStop and onConfigurationChanged do nothing in this stub; the simulated drive
     * starts only in onResume and stops only in onPause.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
        if (!running && !ended && travelled < state.routeDistance) {
            running = true;
            handler.postDelayed(tick, 1000);
        }
    }

    @Override
    public void onPause() {
        running = false;
        handler.removeCallbacks(tick);
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy(boolean isNeedCheckDestroy) {
        // The isNeedCheckDestroy flag is ignored here, and teardown is just a pause plus dropping
        // the view and listeners.
        onPause();
        infoView = null;
        navigationListener = null;
        naviListener = null;
        viewListener = null;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void setNaviListener(IBNaviListener listener) {
        naviListener = listener;
    }

    @Override
    public void setNaviViewListener(IBNaviViewListener listener) {
        viewListener = listener;
    }

    @Override
    public void forceQuitNaviWithoutDialog() {
        onPause();
        if (ended) return;
        ended = true;
        if (state.ttsCallback != null) state.ttsCallback.stopTTS();
        if (navigationListener != null) navigationListener.onNaviGuideEnd();
    }
}
