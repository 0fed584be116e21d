/*
 * Holds one system message: its id, title, body, date and read flag, plus an optional jump target
 * given as appCode with skipId. The pair matches the one on QueryToolsResponse.
 */
package com.torsavio.module.rpc.response.driver;

/**
 * A system message. msgRead is 2 once read.
 */
public class SystemMessage {
    private String msgId;
    private String msgTitle;
    private String msgContent;
    /**
     * This is a boxed Long, null when omitted; its unit is not checked here.
     */
    private Long msgDate;
    /**
     * Any value other than 2, including null, means not yet read. After marking a message read
     * locally, set this to 2 so the message renders the same as one the server reports as read.
     */
    private Integer msgRead;
    private Integer appCode;
    private String skipId;

    public SystemMessage() {
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public Long getMsgDate() {
        return msgDate;
    }

    public void setMsgDate(Long msgDate) {
        this.msgDate = msgDate;
    }

    public Integer getMsgRead() {
        return msgRead;
    }

    public void setMsgRead(Integer msgRead) {
        this.msgRead = msgRead;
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
}
