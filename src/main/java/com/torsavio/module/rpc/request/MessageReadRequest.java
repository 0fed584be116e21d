/*
 * Carries only the message id, set by the constructor or the setter; null until set.
 */
package com.torsavio.module.rpc.request;

/**
 * Marks one system message as read.
 */
public class MessageReadRequest {
    private String msgId;

    public MessageReadRequest() {
    }

    public MessageReadRequest(String msgId) {
        this.msgId = msgId;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }
}
