package com.torsavio.module.update.http.request;

import f.i.b.g_2;

import java.io.Serializable;

/**
 * Version and uid sent with an upgrade check. Values are kept exactly as given, null included.
 */
public class UpgradeRequest implements Serializable {
    @g_2(name = "orderNo")
    public String appVersion;
    @g_2(name = "orderNo")
    public String uid;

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
