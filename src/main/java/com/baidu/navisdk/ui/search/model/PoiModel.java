/*
 * Carries one search result and converts it, alone or as a list, into RouteResultItem objects.
 * Conversion copies the location, name, address and extraInfo, and turns the numeric distance into
 * a text label prefixed with "距离" after removing ".0" sequences.
 */
package com.baidu.navisdk.ui.search.model;

import android.text.TextUtils;

import com.baidu.navisdk.model.datastruct.RouteResultItem;
import com.baidu.navisdk.util.common.DistanceUtils;
import com.baidu.nplatform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public class PoiModel {

    public String name;
    public String address;
    public GeoPoint location;
    public int category;
    public String cityName;
    public String district;
    public String extraInfo;
    /**
     * 距离
     */
    public double distance;

    /**
     * Returns null for a null list and an empty list for an empty one; null entries are skipped
     * because toRouteItem returns null for them, so the result can be shorter than the input.
     */
    public static List<RouteResultItem> toRouteList(List<PoiModel> models) {
        if (models == null) {
            return null;
        }
        List<RouteResultItem> result = new ArrayList<>();
        for (PoiModel model : models) {
            RouteResultItem item = toRouteItem(model);
            if (item != null) {
                result.add(item);
            }
        }
        return result;
    }

    public static RouteResultItem toRouteItem(PoiModel source) {
        if (source == null) {
            return null;
        }
        RouteResultItem dest = new RouteResultItem();
        dest.location = source.location;
        dest.name = source.name;
        dest.address = source.address;
        StringBuffer distanceStr = new StringBuffer();
        // The cast truncates toward zero, so 123.9 is formatted as 123, and the formatted text is
        // written into distanceStr.
        DistanceUtils.formatDistance((int) source.distance, DistanceUtils.DistanceUnit.ZH, distanceStr);
        dest.distance = "距离" + stripZeroDecimal(distanceStr.toString());
        dest.info = source.extraInfo;
        return dest;
    }

    public static String stripZeroDecimal(String src) {
        if (TextUtils.isEmpty(src)) {
            return src;
        }
        // Removes every ".0" in the string, not only a trailing one, so "2.0" becomes "2".
        if (src.contains(".0")) {
            return src.replace(".0", "");
        }
        return src;
    }

    @Override
    public String toString() {
        return "n: " + name
                + "a: " + address
                + "c: " + category
                + "cn: " + cityName
                + "d: " + district
                + "dv: " + distance;
    }
}
