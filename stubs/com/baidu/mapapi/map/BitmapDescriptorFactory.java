// Stand-in for the Baidu map SDK (not served here): icons are resolved by the map view when drawn.
package com.baidu.mapapi.map;

public final class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resId) {
        return new BitmapDescriptor(resId);
    }
}
