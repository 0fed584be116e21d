// Stand-in for the Baidu map SDK (not served here): no tiles, but it draws what its BaiduMap holds
// (route lines, markers, the "my location" dot) projected around the camera centre.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public class MapView extends FrameLayout {
    private static final double METERS_PER_DEGREE = 111320.0;
    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public final BaiduMap getMap() {
        return map;
    }

    public void onCreate(Context context, Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey("map_lat")) {
            map.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(new LatLng(savedInstanceState.getDouble("map_lat"),
                    savedInstanceState.getDouble("map_lon")), savedInstanceState.getFloat("map_zoom")));
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        MapStatus status = map.getMapStatus();
        outState.putDouble("map_lat", status.target.latitude);
        outState.putDouble("map_lon", status.target.longitude);
        outState.putFloat("map_zoom", status.zoom);
    }

    public void onResume() {
        invalidate();
    }

    /**
     * Empty body, unlike the Baidu SDK's MapView, which pauses its map rendering here.
     */
    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
        map.markerClickListener = null;
    }

    private double metersPerPixel(MapStatus status) {
        return 156543.03392 * Math.cos(Math.toRadians(status.target.latitude)) / Math.pow(2, status.zoom);
    }

    private float[] project(LatLng point, MapStatus status) {
        double mpp = metersPerPixel(status);
        double dx = (point.longitude - status.target.longitude) * METERS_PER_DEGREE * Math.cos(Math.toRadians(status.target.latitude));
        double dy = (point.latitude - status.target.latitude) * METERS_PER_DEGREE;
        return new float[]{(float) (getWidth() / 2.0 + dx / mpp), (float) (getHeight() / 2.0 - dy / mpp)};
    }

    float zoomToFit(LatLngBounds bounds) {
        int w = getWidth() > 0 ? getWidth() : 1080;
        int h = getHeight() > 0 ? getHeight() : 1920;
        double lat = bounds.getCenter().latitude;
        double spanX = (bounds.northeast.longitude - bounds.southwest.longitude) * METERS_PER_DEGREE * Math.cos(Math.toRadians(lat));
        double spanY = (bounds.northeast.latitude - bounds.southwest.latitude) * METERS_PER_DEGREE;
        double span = Math.max(Math.max(spanX / w, spanY / h), 0.5) * 1.4;
        return (float) (Math.log(156543.03392 * Math.cos(Math.toRadians(lat)) / span) / Math.log(2));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.rgb(0xEE, 0xF1, 0xE8));
        MapStatus status = map.getMapStatus();
        // Overlays are drawn in the order they were added, with lines under markers, and zIndex is
        // never read, unlike the Baidu SDK, which stacks overlays by zIndex.
        for (Overlay overlay : map.overlays) {
            if (overlay instanceof Polyline) {
                Polyline line = (Polyline) overlay;
                Path path = new Path();
                for (int i = 0; i < line.points.size(); i++) {
                    float[] p = project(line.points.get(i), status);
                    if (i == 0) path.moveTo(p[0], p[1]); else path.lineTo(p[0], p[1]);
                }
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(line.color);
                paint.setStrokeWidth(line.width);
                canvas.drawPath(path, paint);
            }
        }
        for (Overlay overlay : map.overlays) {
            if (overlay instanceof Marker) {
                Marker marker = (Marker) overlay;
                float[] p = project(marker.position, status);
                Drawable icon = null;
                try {
                    if (marker.icon != null) icon = ContextCompat.getDrawable(getContext(), marker.icon.resId);
                } catch (Exception ignored) {
                }
                if (icon != null) {
                    int iw = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : 48;
                    int ih = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : 48;
                    icon.setBounds((int) (p[0] - iw / 2f), (int) (p[1] - ih), (int) (p[0] + iw / 2f), (int) p[1]);
                    icon.draw(canvas);
                } else {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(Color.RED);
                    canvas.drawCircle(p[0], p[1], 12, paint);
                }
            }
        }
        MyLocationData location = map.locationData;
        if (map.myLocationEnabled && location != null) {
            float[] p = project(new LatLng(location.latitude, location.longitude), status);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(0x33, 0x85, 0xFF));
            // The accuracy field is never drawn, unlike the Baidu SDK, which rings the location
            // dot with an accuracy circle.
            canvas.drawCircle(p[0], p[1], 14, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(4);
            double rad = Math.toRadians(location.direction);
            canvas.drawLine(p[0], p[1], (float) (p[0] + 36 * Math.sin(rad)), (float) (p[1] - 36 * Math.cos(rad)), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && map.markerClickListener != null) {
            MapStatus status = map.getMapStatus();
            for (Overlay overlay : map.overlays) {
                if (overlay instanceof Marker) {
                    float[] p = project(((Marker) overlay).position, status);
                    if (Math.abs(p[0] - event.getX()) < 48 && Math.abs(p[1] - 24 - event.getY()) < 48) {
                        return map.markerClickListener.onMarkerClick((Marker) overlay);
                    }
                }
            }
        }
        return true;
    }
}
