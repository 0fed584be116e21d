/*
 * Mutable holder for a TCP message whose JSON mapping is done by the generated
 * TcpMsgJsonJsonAdapter. id and confirm have the defaults null and false, which the masked
 * constructor applies when the adapter finds those keys missing.
 */
package com.torsavio.module.business.tcp;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.DefaultConstructorMarker;

@JsonClass(
        generateAdapter = true
)
public final class TcpMsgJson {
    public String id;
    public boolean confirm;
    public int type;
    public String body;
    public long time;

    public final int getType() {
        return this.type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final String getBody() {
        return this.body;
    }

    public final void setBody(String body) {
        this.body = body;
    }

    public final long getTime() {
        return this.time;
    }

    public final void setTime(long time) {
        this.time = time;
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final boolean getConfirm() {
        return this.confirm;
    }

    public final void setConfirm(boolean confirm) {
        this.confirm = confirm;
    }

    public TcpMsgJson(String id, boolean confirm, int type, String body, long time) {

        this.id = id;
        this.confirm = confirm;
        this.type = type;
        this.body = body;
        this.time = time;
    }

    // mask 第 1 位使用 id 的默认值，第 2 位使用 confirm 的默认值
    public TcpMsgJson(String id, boolean confirm, int type, String body, long time, int mask, DefaultConstructorMarker marker) {
        // With mask 3, which the adapter passes, id becomes null and confirm becomes false
        // whatever was supplied. With mask 1 only id is replaced and the given confirm is kept.
        // type, body and time are always passed through unchanged.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? false : confirm, type, body, time);
    }
}
