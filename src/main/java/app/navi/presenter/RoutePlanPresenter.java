/*
 * Singleton that runs driving route searches and, on the map path, draws the first route returned.
 * routePlan registers a fresh DrivingResultListener that holds the target map and icon. When a
 * result arrives, it posts a RouteLineEvent with distance and duration, replaces any earlier
 * overlay and zooms to the route if autoShow is on. routePlanWithListener sends results to the
 * caller's listener and draws nothing. Both share one search object, so the last listener
 * registered receives the next result. destroy releases that object and clears the singleton, and
 * the next getInstance then builds a new one.
 */
package app.navi.presenter;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.torsavio.module.map.R;

import app.route.RouteLineEvent;
import app.navi.RoutePlanResultListener;
import app.navi.view.overlay.RouteOverlay;
import org.greenrobot.eventbus.EventBus;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RoutePlanPresenter {
    public Logger logger = LoggerFactory.getLogger("RoutePlanPresenter");
    public volatile static RoutePlanPresenter instance;
    /**
     * One search object serves all requests, and setting a listener replaces the previous one.
     */
    public RoutePlanSearch routeSearch;
    /**
     * Default icon, overwritten by each map-drawing routePlan call.
     */
    public int routeIconRes = R.drawable.ic_location_passenger_point;
    /**
     * The overlay currently drawn, kept at presenter level so the next result can remove it before
     * drawing.
     */
    public RouteOverlay routeOverlay;
    public DrivingResultListener searchListener;
    public boolean autoShow = true;

    public RoutePlanPresenter() {
        routeSearch = RoutePlanSearch.newInstance();
    }

    public static RoutePlanPresenter getInstance() {
        if (instance == null)
            synchronized (RoutePlanPresenter.class) {
                if (instance == null)
                    instance = new RoutePlanPresenter();
            }
        return instance;
    }

    public void routePlan(int routeIconRes, BaiduMap baiduMap, final PlanNode startNode, final PlanNode endNode,
                          List<PlanNode> passBy, DrivingRoutePlanOption.DrivingPolicy policy, DrivingRoutePlanOption.DrivingTrafficPolicy trafficPolicy) {
        // A null start, end or map returns silently without searching; passBy may be null, as the
        // short overload passes.
        if (startNode == null || endNode == null || baiduMap == null)
            return;
        this.routeIconRes = routeIconRes;
        // Each call makes a new listener bound to this map and icon, so a later call with another
        // map redirects results there.
        searchListener = new DrivingResultListener(baiduMap, this.routeIconRes);
        routeSearch.setOnGetRoutePlanResultListener(searchListener);
        routeSearch.drivingSearch(new DrivingRoutePlanOption().from(startNode).to(endNode)
                .passBy(passBy).policy(policy).trafficPolicy(trafficPolicy));

        logger.info("routePlan stNode:({},{}) edNode:({},{})",
                startNode.getLocation().latitude,
                startNode.getLocation().longitude,
                endNode.getLocation().latitude,
                endNode.getLocation().longitude);
    }

    public void routePlanWithListener(PlanNode startNode, PlanNode endNode,
                                      List<PlanNode> passBy, DrivingRoutePlanOption.DrivingPolicy policy, DrivingRoutePlanOption.DrivingTrafficPolicy trafficPolicy, OnGetRoutePlanResultListener listener) {
        if (startNode == null || endNode == null)
            return;
        routeSearch.setOnGetRoutePlanResultListener(listener);
        routeSearch.drivingSearch(new DrivingRoutePlanOption().from(startNode).to(endNode).passBy(passBy).policy(policy).trafficPolicy(trafficPolicy));

        logger.info("routePlan stNode:({},{}) edNode:({},{})",
                startNode.getLocation().latitude,
                startNode.getLocation().longitude,
                endNode.getLocation().latitude,
                endNode.getLocation().longitude);
    }

    public void routePlan(int routeIconRes, BaiduMap baiduMap, final PlanNode startNode, final PlanNode endNode) {
        // Both short overloads use these defaults: no waypoints, ECAR_DIS_FIRST and
        // ROUTE_PATH_AND_TRAFFIC.
        routePlan(routeIconRes, baiduMap, startNode, endNode, null, DrivingRoutePlanOption.DrivingPolicy.ECAR_DIS_FIRST, DrivingRoutePlanOption.DrivingTrafficPolicy.ROUTE_PATH_AND_TRAFFIC);
    }

    public void routePlanWithListener(PlanNode startNode, PlanNode endNode,
                                      OnGetRoutePlanResultListener listener) {
        routePlanWithListener(startNode, endNode,
                null,
                DrivingRoutePlanOption.DrivingPolicy.ECAR_DIS_FIRST,
                DrivingRoutePlanOption.DrivingTrafficPolicy.ROUTE_PATH_AND_TRAFFIC,
                listener);
    }

    public void destroy() {
        // The drawn overlay stays on the map, and a caller still holding this instance would be
        // using a destroyed search object.
        searchListener = null;
        routeSearch.destroy();
        instance = null;
    }

    public void setAutoShow(boolean autoShow) {
        this.autoShow = autoShow;
        // Turning autoShow on zooms to a route already drawn, if a map search was made; turning it
        // off does not undo an earlier zoom.
        if (autoShow && searchListener != null && routeOverlay != null) {
            routeOverlay.zoomToRoute();
        }
    }

    /**
     * An inner class, so it writes the presenter's routeOverlay and reads its autoShow.
     */
    public class DrivingResultListener extends RoutePlanResultListener {
        public BaiduMap baiduMap;
        public int routeIconRes;

        public DrivingResultListener(BaiduMap mBaiduMap, int routeIconRes) {
            this.baiduMap = mBaiduMap;
            this.routeIconRes = routeIconRes;

        }

        @Override
        public void onGetDrivingRouteResult(DrivingRouteResult result) {
            // A null or failed result is ignored, with no event posted and the old overlay left in
            // place.
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR)
                return;
            if (baiduMap == null)
                return;
            // Only the first route line is used; any further alternatives are ignored.
            if (result.getRouteLines().size() > 0) {
                DrivingRouteLine line = result.getRouteLines().get(0);

                EventBus.getDefault().post(new RouteLineEvent(line.getDistance(), line.getDuration()));
                // The previous overlay is removed first, so at most one route is drawn.
                if (routeOverlay != null)
                    routeOverlay.removeFromMap();
                routeOverlay = new RouteOverlay(baiduMap, routeIconRes);
                // The new overlay becomes the map's marker click listener, replacing any earlier
                // one.
                baiduMap.setOnMarkerClickListener(routeOverlay);
                routeOverlay.setRouteLine(line, routeIconRes);
                routeOverlay.addToMap();

                if (autoShow) {
                    routeOverlay.zoomToRoute();
                }


            }
        }

    }
}
