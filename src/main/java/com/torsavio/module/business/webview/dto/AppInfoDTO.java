/*
 * Plain bean of app and device identity values: app name, id, version and build, user id, token,
 * brand number, and phone model, brand, release and type. Fields are public and each also has a
 * getter and setter, so either path can read or change them. The setters do no validation, so
 * every field but appBuild can hold null. @Keep stops code shrinking from removing or renaming the
 * class.
 */
package com.torsavio.module.business.webview.dto;

import androidx.annotation.Keep;

@Keep
public final class AppInfoDTO {

    public String deviceId;

    public String appName;

    public String appId;

    public String appVersion;

    /**
     * The only field given a starting value: 1, while each String field starts as null.
     */
    public int appBuild = 1;

    public String uid;

    /**
     * Stored as given; nothing here masks or copies it.
     */
    public String token;

    public String brandNo;

    public String phoneModel;

    public String phoneBrand;

    public String phoneRelease;

    public String phoneType;

    public final String getAppId() {
        return this.appId;
    }

    public final void setAppId(String appId) {
        this.appId = appId;
    }

    public final String getAppName() {
        return this.appName;
    }

    public final void setAppName(String appName) {
        this.appName = appName;
    }

    public final String getAppVersion() {
        return this.appVersion;
    }

    public final void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public final int getAppBuild() {
        return this.appBuild;
    }

    public final void setAppBuild(int appBuild) {
        this.appBuild = appBuild;
    }

    public final String getBrandNo() {
        return this.brandNo;
    }

    public final void setBrandNo(String brandNo) {
        this.brandNo = brandNo;
    }

    public final String getUid() {
        return this.uid;
    }

    public final void setUid(String uid) {
        this.uid = uid;
    }

    public final String getToken() {
        return this.token;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public final String getPhoneModel() {
        return this.phoneModel;
    }

    public final void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public final String getPhoneBrand() {
        return this.phoneBrand;
    }

    public final void setPhoneBrand(String phoneBrand) {
        this.phoneBrand = phoneBrand;
    }

    public final String getPhoneRelease() {
        return this.phoneRelease;
    }

    public final void setPhoneRelease(String phoneRelease) {
        this.phoneRelease = phoneRelease;
    }

    public final String getPhoneType() {
        return this.phoneType;
    }

    public final void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }
}
