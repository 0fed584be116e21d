/*
 * Subclasses that need only some results can leave onGetDrivingRouteResult as it is; a driving
 * result arriving here, null or not, is dropped.
 */
package app.navi;

import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;

/**
 * Route plan listener with empty callbacks; subclasses override the results they use.
 */
public abstract class RoutePlanResultListener implements OnGetRoutePlanResultListener {

    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult result) {
    }
}
