/*
 * Serializable upgrade-check request body carrying the app version and user id, mapped by Moshi to
 * the JSON keys appVersion and uid.
 */
package com.torsavio.module.update.http.request;

import com.squareup.moshi.Json;

import java.io.Serializable;

public class UpgradeRequest implements Serializable {
    @Json(name = "appVersion")
    public String appVersion;
    @Json(name = "uid")
    public String uid;

    /**
     * Both values are stored as given, null included.
     */
    public UpgradeRequest(String appVersion, String uid) {
        this.appVersion = appVersion;
        this.uid = uid;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getUid() {
        return uid;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
