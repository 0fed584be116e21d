/*
 * Upgrade-check reply read by Moshi from the JSON keys shown and adapted to the BaseCheckResponse
 * accessors: lastVersion serves as the new version, url as the download link, content as the
 * description and policy as the force flag, while the date and MD5 come back empty and the web
 * page as null.
 */
package com.torsavio.module.update.http.response;

import android.text.TextUtils;

import com.torsavio.module.update.http.response.base.BaseCheckResponse;

import com.squareup.moshi.Json;

public class UpgradeResponse extends BaseCheckResponse {
    @Json(name = "lastVersion")
    public String lastVersion;
    @Json(name = "policy")
    public String policy;
    @Json(name = "upgrade")
    public String upgrade;
    @Json(name = "content")
    public String content;
    @Json(name = "url")
    public String url;
    @Json(name = "title")
    public String title;

    public String getContent() {
        return content;
    }

    /**
     * Turns each literal backslash-n pair in the text into a real line break and stores the result
     * back, so later getContent calls also return the converted text; e.g. received text a\nb
     * becomes a, a line break, then b.
     */
    @Override
    public String getDesc() {
        if (!TextUtils.isEmpty(content)) {
            content = content.replace("\\n", "\n");
        }
        return content;
    }

    @Override
    public String getDownloadUrl() {
        return url;
    }

    public String getLastVersion() {
        return lastVersion;
    }

    @Override
    public String getNewVersion() {
        return lastVersion;
    }

    public String getPolicy() {
        return policy;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public String getUpgrade() {
        return upgrade;
    }

    public String getUrl() {
        return url;
    }

    /**
     * 政策， 1：强制更新
     */
    @Override
    public boolean isForceUpdate() {
        // Only the exact string "1" means forced; null or any other value gives false.
        return "1".equals(policy);
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLastVersion(String lastVersion) {
        this.lastVersion = lastVersion;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpgrade(String upgrade) {
        this.upgrade = upgrade;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String getDateTime() {
        return "";
    }

    @Override
    public String getMD5() {
        return "";
    }

    @Override
    public String getWebPage() {
        return null;
    }
}
