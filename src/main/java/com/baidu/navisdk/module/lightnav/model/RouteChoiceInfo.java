/*
 * Carries a route-choice push (its push type, update source and text), built from a Bundle by
 * fromBundle.
 */
package com.baidu.navisdk.module.lightnav.model;

import android.os.Bundle;

public class RouteChoiceInfo {
    /**
     * Not filled by fromBundle and has no setter here, so it stays 0 unless assigned directly.
     */
    public int routeChoseShowEnum;
    public int newRoutePushType;
    public int updateRouteSourceType;
    public String content;

    public int getNewRoutePushType() {
        return newRoutePushType;
    }

    public int getUpdateRouteSourceType() {
        return updateRouteSourceType;
    }

    public String getContent() {
        return content;
    }

    @Override
    public String toString() {
        return "mRouteChoseShowEnum = " + routeChoseShowEnum + "," +
                "mNewRoutePushType = " + newRoutePushType + "，" +
                "mUpdateRouteSourceType = " + updateRouteSourceType + "，" +
                "mContent = " + content;
    }

    public void setNewRoutePushType(int newRoutePushType) {
        this.newRoutePushType = newRoutePushType;
    }

    public void setUpdateRouteSourceType(int updateRouteSourceType) {
        this.updateRouteSourceType = updateRouteSourceType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Reads three keys from a non-null Bundle. A missing int key gives 0, and a missing or null
     * content string gives an empty string, so getContent never returns null for info built here.
     */
    public static RouteChoiceInfo fromBundle(Bundle bundle) {
        RouteChoiceInfo info = new RouteChoiceInfo();
        info.setNewRoutePushType(bundle.getInt("enPushType"));
        info.setUpdateRouteSourceType(bundle.getInt("enUpdateRouteSource"));
        info.setContent(bundle.getString("moreQuickRoute", ""));
        return info;
    }

}
