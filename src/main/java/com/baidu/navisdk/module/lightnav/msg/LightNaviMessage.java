/*
 * Describes one light navigation message with its sender, tag, type, urgency and arguments. The
 * setters return this so that calls can be chained.
 */
package com.baidu.navisdk.module.lightnav.msg;

import java.util.Arrays;

/**
 * 轻导航消息
 */

public class LightNaviMessage {
    public String tag;
    public String from;
    public int msgType;
    public boolean urgent; //紧急消息
    public Object[] args;

    public LightNaviMessage() {
    }

    public LightNaviMessage setUrgent(boolean urgent) {
        this.urgent = urgent;
        return this;
    }

    /**
     * Leaves out tag and urgent; args prints as "null" when the array is null.
     */
    @Override
    public String toString() {
        return "LightNaviMsgTX{" +
                "msgType=" + msgType +
                ", args=" + Arrays.toString(args) +
                ", from='" + from +
                '}';
    }

    /**
     * Calling with no trailing arguments stores an empty array in args, not null.
     */
    public LightNaviMessage(String from, String tag, int msgType, boolean urgent, Object... args) {
        this.args = args;
        this.from = from;
        this.msgType = msgType;
        this.tag = tag;
        this.urgent = urgent;
    }

    public LightNaviMessage setMsgType(int msgType) {
        this.msgType = msgType;
        return this;
    }

    public LightNaviMessage setFrom(String from) {
        this.from = from;
        return this;
    }
}
