/*
 * Mutable Moshi model pairing a version number with a URL, for which Moshi generates a JSON
 * adapter at build time; fields are public and also reachable through getters and setters.
 */
package com.torsavio.module.business.model.entity;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class HotFixEntity {

    /**
     * Plain int, so it is 0 unless set, and no check ties it to the URL.
     */
    public int versionCode;

    public String url;

    public HotFixEntity(int versionCode, String url) {
        this.versionCode = versionCode;
        this.url = url;
    }

    public final String getUrl() {
        return this.url;
    }

    public final int getVersionCode() {
        return this.versionCode;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }
}
