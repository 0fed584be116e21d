/*
 * Wraps a Baidu MapView for one trip: it passes lifecycle events to the map, draws the driver's
 * position and keeps the start and end of a single route. It hands that route to
 * RoutePlanPresenter for drawing, or to NavigationPresenter for turn-by-turn guidance.
 * updateLocation is the only source of the current position. A route "from here" therefore waits
 * in pendingRoute until the first non-null location arrives. routeStart, routeEnd, statusIcon and
 * pendingRoute are shared by planning, navigation and the icon setter. clearRoute resets all of
 * them together with the presenter's overlay. The map is only resumed, paused and destroyed if
 * this object is added as a lifecycle observer.
 */
package com.torsavio.module.business.presenters

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.common.session.CacheModel
import app.navi.presenter.NavigationPresenter
import app.navi.presenter.RoutePlanPresenter
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.route.PlanNode
import com.baidu.navisdk.adapter.BNRoutePlanNode
import com.bralevex.library.location.common.entity.VenusLocation

/**
 * 行程地图：地图生命周期、当前位置、路线和导航。
 * Routes are planned by RoutePlanPresenter, which draws them and posts the distance and time.
 */
class OrderMapControl(context: Context, mapView: View, savedInstanceState: Bundle?) : LifecycleEventObserver {

    /**
     * The caller passes a plain View, so this cast throws ClassCastException for anything that is
     * not a MapView.
     */
    private val mapView: MapView = mapView as MapView
    private val baiduMap: BaiduMap = this.mapView.map
    private val routePlanner = RoutePlanPresenter.getInstance()

    /**
     * Last non-null location passed to updateLocation; until one arrives, currentLatLng returns
     * null.
     */
    private var location: VenusLocation? = null
    /**
     * Icon resource for the end marker; -1 means none has been set yet, so the first setStatusIcon
     * call with a real id always goes through.
     */
    private var statusIcon = -1

    /** Start of the route, or null for a route from the current location. */
    private var routeStart: LatLng? = null
    /**
     * End of the route; planRoute does nothing while this is null, for example after clearRoute or
     * when the end strings did not parse.
     */
    private var routeEnd: LatLng? = null

    /** A route from the current location waits here until a location is known. */
    private var pendingRoute = false

    init {
        // MapView needs onCreate with the saved state before its other lifecycle calls, so it runs
        // at construction.
        this.mapView.onCreate(context, savedInstanceState)
        // Turns on the location layer that updateLocation fills through setMyLocationData.
        baiduMap.setMyLocationEnabled(true)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> mapView.onResume()
            Lifecycle.Event.ON_PAUSE -> mapView.onPause()
            Lifecycle.Event.ON_DESTROY -> {
                // The overlay is removed and the route state reset before the map itself is
                // destroyed.
                clearRoute()
                mapView.onDestroy()
            }
            else -> {
            }
        }
    }

    fun clearRoute() {
        // Removes the drawn route and drops the presenter's reference, so resetCamera then treats
        // the map as having no route.
        routePlanner.routeOverlay?.removeFromMap()
        routePlanner.routeOverlay = null
        routeStart = null
        routeEnd = null
        pendingRoute = false
    }

    /**
     * 从起点到终点的路线
     */
    fun showRoute(iconRes: Int, start: Pair<String, String>, end: Pair<String, String>) {
        statusIcon = iconRes
        // A start that fails to parse becomes null, which planRoute treats the same as a route
        // from the current location.
        routeStart = toLatLng(start)
        routeEnd = toLatLng(end)
        planRoute()
    }

    /**
     * 从当前位置到终点的路线
     */
    fun showRouteTo(iconRes: Int, end: Pair<String, String>) {
        statusIcon = iconRes
        routeStart = null
        routeEnd = toLatLng(end)
        planRoute()
    }

    private fun planRoute() {
        val end = routeEnd ?: return
        // A fixed start wins; otherwise the current location is used. With neither, the plan waits
        // and updateLocation calls planRoute again once a position is known.
        val start = routeStart ?: currentLatLng()
        if (start == null) {
            pendingRoute = true
            return
        }
        // Cleared so that a later location update does not plan the same route a second time.
        pendingRoute = false
        routePlanner.routePlan(statusIcon, baiduMap, PlanNode.withLocation(start), PlanNode.withLocation(end))
    }

    fun moveCameraTo(lat: String?, lon: String?) {
        // Coordinates that are null or not numbers, such as "abc", leave the camera where it is.
        val target = toLatLng(Pair(lat, lon)) ?: return
        // A route result arriving later must not move the camera away again.
        routePlanner.setAutoShow(false)
        // Zoom 17 is also used by moveToCurrentLocation, so both moves show the same scale.
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(target, 17f))
    }

    /**
     * Shows the whole route, or the current location before a route is drawn.
     */
    fun resetCamera() {
        // Turns auto-show back on after moveCameraTo turned it off.
        routePlanner.setAutoShow(true)
        if (routePlanner.routeOverlay == null) {
            moveToCurrentLocation()
        }
    }

    fun moveToCurrentLocation() {
        val current = currentLatLng() ?: return
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(current, 17f))
    }

    /**
     * Navigates from the current location to the end of the route on the map. onStarted runs
     * when planning ends, whether it succeeded or not.
     */
    fun startNavigation(context: Context, onStarted: () -> Unit) {
        val nodes = ArrayList<BNRoutePlanNode>()
        // Nodes take longitude before latitude. Either point may be missing, so the list can hold
        // zero, one or two nodes.
        currentLatLng()?.let { nodes.add(BNRoutePlanNode(it.longitude, it.latitude, null, null)) }
        routeEnd?.let { nodes.add(BNRoutePlanNode(it.longitude, it.latitude, null, null)) }
        NavigationPresenter.getInstance().routePlanToNavi(context, nodes, CacheModel.instance.getUser().carNo, onStarted)
        // Without both points no plan is made and nothing would call back.
        if (nodes.size < 2) {
            onStarted()
        }
    }

    fun updateLocation(location: VenusLocation?) {
        if (location == null) {
            return
        }
        // Stored so that currentLatLng, planRoute and startNavigation all use the newest position.
        this.location = location
        baiduMap.setMyLocationData(MyLocationData.Builder()
            .latitude(location.latitude.toDouble())
            .longitude(location.longitude.toDouble())
            .direction(location.bearing.toFloat())
            .build())
        // Finishes a showRouteTo call that was made before any location was known.
        if (pendingRoute) {
            planRoute()
        }
    }

    /**
     * The end marker's icon follows the order status.
     */
    fun setStatusIcon(iconRes: Int) {
        // The same icon needs no redraw.
        if (iconRes == statusIcon) {
            return
        }
        statusIcon = iconRes
        // With a route drawn, the same route line is set again with the new icon and added back so
        // the end marker changes. With no route, the icon is only stored and is used by the next
        // planRoute.
        routePlanner.routeOverlay?.let {
            it.setRouteLine(it.routeLine, iconRes)
            it.addToMap()
        }
    }

    private fun currentLatLng(): LatLng? {
        val current = location ?: return null
        return LatLng(current.latitude.toDouble(), current.longitude.toDouble())
    }

    private fun toLatLng(point: Pair<String?, String?>): LatLng? {
        // Both parts must parse as doubles; for example ("31.2", null) returns null.
        val lat = point.first?.toDoubleOrNull() ?: return null
        val lon = point.second?.toDoubleOrNull() ?: return null
        return LatLng(lat, lon)
    }
}
