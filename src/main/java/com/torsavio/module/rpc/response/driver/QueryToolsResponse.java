/*
 * Describes one home-screen tool entry: its label, its icon and a jump target given as a code plus
 * an argument.
 */
package com.torsavio.module.rpc.response.driver;

/**
 * A tool on the home screen: appCode picks the page to open, skipId is its argument.
 */
public class QueryToolsResponse {
    /**
     * This is boxed, so it is null when omitted. SystemMessage carries the same appCode and skipId
     * pair, so one jump routine can serve both kinds of entry.
     */
    private Integer appCode;
    private String skipId;
    private String title;
    /**
     * The icon is a plain string and is not parsed or checked here.
     */
    private String icon;

    public QueryToolsResponse() {
    }

    public Integer getAppCode() {
        return appCode;
    }

    public void setAppCode(Integer appCode) {
        this.appCode = appCode;
    }

    public String getSkipId() {
        return skipId;
    }

    public void setSkipId(String skipId) {
        this.skipId = skipId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
