/*
 * Keeps one DrivingRouteLine and the Overlay objects it last put on the BaiduMap. getPoints
 * flattens the steps into a point list, and getOverlayOptions turns that list and the terminal
 * into a polyline and a marker. addToMap swaps the old overlays for new ones, and zoomToRoute and
 * onMarkerClick act only on what addToMap stored. A route set through setRouteLine appears only
 * after addToMap runs again.
 */
package app.navi.view.overlay;

import android.graphics.Color;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.route.DrivingRouteLine;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws one driving route: the line through every step's way points and the end marker with the
 * given icon.
 */
public class RouteOverlay implements BaiduMap.OnMarkerClickListener {
    public BaiduMap baiduMap;
    public int iconRes;
    public DrivingRouteLine routeLine;
    /**
     * Holds exactly what the last addToMap added, and removeFromMap empties it; zoomToRoute and
     * onMarkerClick read it.
     */
    public List<Overlay> overlays = new ArrayList<>();

    public RouteOverlay(BaiduMap baiduMap, int iconRes) {
        this.baiduMap = baiduMap;
        this.iconRes = iconRes;
    }

    public void setRouteLine(DrivingRouteLine routeLine, int iconRes) {
        this.routeLine = routeLine;
        this.iconRes = iconRes;
    }

    public List<LatLng> getPoints() {
        List<LatLng> points = new ArrayList<>();
        if (routeLine == null) {
            return points;
        }
        for (DrivingRouteLine.DrivingStep step : routeLine.getAllStep()) {
            for (LatLng point : step.getWayPoints()) {
                // Steps share their joining point; keep it once.
                if (points.isEmpty() || points.get(points.size() - 1) != point) {
                    points.add(point);
                }
            }
        }
        return points;
    }

    public List<OverlayOptions> getOverlayOptions() {
        List<OverlayOptions> options = new ArrayList<>();
        List<LatLng> points = getPoints();
        // One point cannot make a line, so a route with zero or one point gets no polyline, though
        // the end marker can still be added.
        if (points.size() >= 2) {
            options.add(new PolylineOptions().points(points).width(10).color(Color.rgb(0x33, 0x85, 0xFF)));
        }
        // An iconRes of 0 or below means no marker, so the route shows as a line only.
        if (routeLine != null && routeLine.getTerminal() != null && iconRes > 0) {
            options.add(new MarkerOptions().position(routeLine.getTerminal().getLocation())
                    .icon(BitmapDescriptorFactory.fromResource(iconRes)).zIndex(10));
        }
        return options;
    }

    public void addToMap() {
        if (baiduMap == null) {
            return;
        }
        // Removing first keeps overlays to one set: calling addToMap twice does not leave two
        // copies of the route on the map.
        removeFromMap();
        overlays.addAll(baiduMap.addOverlays(getOverlayOptions()));
    }

    public void removeFromMap() {
        for (Overlay overlay : overlays) {
            overlay.remove();
        }
        overlays.clear();
    }

    /**
     * Fits the camera to the route; does nothing before the route is on the map.
     */
    public void zoomToRoute() {
        // Empty overlays also covers a route that drew nothing, such as one point with no icon; in
        // that case the camera stays where it is.
        if (baiduMap == null || overlays.isEmpty()) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng point : getPoints()) {
            builder.include(point);
        }
        LatLngBounds bounds = builder.build();
        if (bounds != null) {
            baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(bounds));
        }
    }

    /**
     * Claims clicks on its own markers only.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        // A marker from another overlay gives false, which leaves its click unclaimed here.
        return overlays.contains(marker);
    }
}
