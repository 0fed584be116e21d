// Stand-in for the Baidu map SDK (not served here): an icon, kept as its drawable resource id.
package com.baidu.mapapi.map;

public final class BitmapDescriptor {
    final int resId;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }

    /**
     * Empty body, unlike the Baidu SDK, which frees the descriptor's bitmap.
     */
    public void recycle() {
    }
}
