/*
 * Bean holding one colour string, kept from shrinking by @Keep; it stays null until set.
 */
package com.torsavio.module.business.webview.dto;

import androidx.annotation.Keep;

@Keep
public final class ConfigDTO {

    public String primaryColor;

    public final String getPrimaryColor() {
        return this.primaryColor;
    }

    public final void setPrimaryColor(String primaryColor) {
        this.primaryColor = primaryColor;
    }
}
