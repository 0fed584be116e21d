// Stand-in for the Baidu navigation SDK (not served here): the managers behind
// BaiduNaviManagerFactory.
package com.baidu.navisdk.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.List;

final class NaviState {
    boolean inited;
    IBNTTSManager.IBNOuterTTSPlayerCallback ttsCallback;
    final List<BNRoutePlanNode> route = new ArrayList<>();
    int routeDistance;

    final IBaiduNaviManager naviManager = new IBaiduNaviManager() {
        @Override
        public boolean isInited() {
            return inited;
        }

        @Override
        public void init(Context context, String sdcardRootPath, String appFolderName, INaviInitListener listener) {
            listener.initStart();
            if (sdcardRootPath == null || appFolderName == null) {
                listener.initFailed(-1);
                return;
            }
            // Unlike the real SDK, which checks the app's key with its servers and loads its
            // native engine before reporting success, this stub succeeds at once with auth status
            // 0 whenever both paths are non-null.
            inited = true;
            listener.onAuthResult(0, "ok");
            listener.initSuccess();
        }

        @Override
        public void enableOutLog(boolean enable) {
        }

        @Override
        public void stopLocationMonitor() {
        }
    };

    final IBNTTSManager ttsManager = new IBNTTSManager() {
        @Override
        public void initTTS(IBNOuterTTSPlayerCallback callback) {
            ttsCallback = callback;
        }
    };

    /** Plans the straight legs between the nodes and reports through the handler as the SDK does; nothing before init. */
    final IBNRoutePlanManager routePlanManager = new IBNRoutePlanManager() {
        @Override
        public boolean routeplanToNavi(List<BNRoutePlanNode> nodes, int preference, Bundle bundle, final Handler handler) {
            final Handler target = handler != null ? handler : new Handler(Looper.getMainLooper());
            target.sendEmptyMessage(MSG_NAVI_ROUTE_PLAN_START);
            if (!inited || nodes == null || nodes.size() < 2) {
                target.sendEmptyMessage(MSG_NAVI_ROUTE_PLAN_FAILED);
                return false;
            }
            double total = 0;
            for (int i = 1; i < nodes.size(); i++) {
                total += DistanceUtil.getDistance(point(nodes.get(i - 1)), point(nodes.get(i)));
            }
            route.clear();
            route.addAll(nodes);
            routeDistance = (int) Math.round(total);
            target.sendEmptyMessage(MSG_NAVI_ROUTE_PLAN_SUCCESS);
            target.sendEmptyMessage(MSG_NAVI_READY);
            return true;
        }
    };

    final RouteGuideManager routeGuideManager = new RouteGuideManager(this);

    final Settings settings = new Settings();

    static LatLng point(BNRoutePlanNode node) {
        return new LatLng(node.getLatitude(), node.getLongitude());
    }
}
