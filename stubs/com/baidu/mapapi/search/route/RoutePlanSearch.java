// Stand-in for the Baidu map SDK's route search (not served here, and no route server to ask):
// a driving route is the straight legs between the given points, its length the sum of their
// great-circle distances, its time that length at an average city speed. The result is delivered
// on the main thread, as the SDK does.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.List;

public final class RoutePlanSearch {
    /** Average driving speed used for the time, in metres per second (30 km/h). */
    public static final double AVERAGE_SPEED = 30 / 3.6;
    private OnGetRoutePlanResultListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private RoutePlanSearch() {
    }

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public boolean drivingSearch(DrivingRoutePlanOption option) {
        if (option == null || option.from == null || option.to == null) return false;
        final DrivingRouteResult result = plan(option);
        final OnGetRoutePlanResultListener target = listener;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (target != null) target.onGetDrivingRouteResult(result);
            }
        });
        return true;
    }

    static DrivingRouteResult plan(DrivingRoutePlanOption option) {
        DrivingRouteResult result = new DrivingRouteResult();
        List<LatLng> points = new ArrayList<>();
        points.add(option.from.getLocation());
        if (option.passBy != null) {
            for (PlanNode node : option.passBy) points.add(node.getLocation());
        }
        points.add(option.to.getLocation());
        for (LatLng point : points) {
            if (point == null) {
                result.error = SearchResult.ERRORNO.SEARCH_OPTION_ERROR;
                return result;
            }
        }
        DrivingRouteLine line = new DrivingRouteLine();
        double total = 0;
        for (int i = 1; i < points.size(); i++) {
            DrivingRouteLine.DrivingStep step = new DrivingRouteLine.DrivingStep();
            step.wayPoints.add(points.get(i - 1));
            step.wayPoints.add(points.get(i));
            double leg = DistanceUtil.getDistance(points.get(i - 1), points.get(i));
            step.distance = (int) Math.round(leg);
            total += leg;
            line.steps.add(step);
        }
        line.distance = (int) Math.round(total);
        line.duration = (int) Math.round(total / AVERAGE_SPEED);
        line.starting = new RouteNode(points.get(0));
        line.terminal = new RouteNode(points.get(points.size() - 1));
        result.routeLines.add(line);
        return result;
    }

    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
