/*
 * Mutable holder for app-wide contact phone numbers and agreement page URLs.
 * ConfigEntityJsonAdapter builds it from JSON through the no-arg constructor and then the five
 * setters.
 */
package com.torsavio.module.basecommon.entity;

import com.squareup.moshi.JsonClass;

/**
 * With generateAdapter set to true, Moshi looks up the class named ConfigEntityJsonAdapter to
 * convert this type.
 */
@JsonClass(generateAdapter = true)
public final class ConfigEntity {
    /*
     * 客服联系电话
     */
    public String customerServicePhone;
    /*
     * 报警联系电话
     */
    public String policePhone;
    /*
     * 隐私保密协议
     */
    public String privacyPactUrl;
    /*
     * 安全联系电话
     */
    public String safetyPhone;
    /*
     * 平台用户协议
     */
    public String userPactUrl;

    /**
     * Leaves every field null; the adapter reads these nulls back as the fallback for keys absent
     * from the JSON.
     */
    public ConfigEntity() {
    }

    public final String getCustomerServicePhone() {
        return customerServicePhone;
    }

    public final String getPolicePhone() {
        return policePhone;
    }

    public final String getPrivacyPactUrl() {
        return privacyPactUrl;
    }

    public final String getSafetyPhone() {
        return safetyPhone;
    }

    public final String getUserPactUrl() {
        return userPactUrl;
    }

    public final void setCustomerServicePhone(String str) {
        this.customerServicePhone = str;
    }

    public final void setPolicePhone(String str) {
        this.policePhone = str;
    }

    public final void setPrivacyPactUrl(String str) {
        this.privacyPactUrl = str;
    }

    public final void setSafetyPhone(String str) {
        this.safetyPhone = str;
    }

    public final void setUserPactUrl(String str) {
        this.userPactUrl = str;
    }

    @Override
    public String toString() {
        // Lists safetyPhone before the two URLs and privacyPactUrl last, which is not the order in
        // which the fields are declared.
        return "ConfigEntity(customerServicePhone=" + this.customerServicePhone + ", policePhone=" + this.policePhone + ", safetyPhone=" + this.safetyPhone + ", userPactUrl=" + this.userPactUrl + ", privacyPactUrl=" + this.privacyPactUrl + ")";
    }
}
