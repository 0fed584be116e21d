/*
 * Moshi model holding a token string and a message. Both fields can be null. The no-argument
 * constructor and the Kotlin-style mask constructor both build an instance with both fields null.
 */
package com.torsavio.module.business.model.entity;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.DefaultConstructorMarker;

@JsonClass(generateAdapter = true)
public final class TokenExpiredEntity {

    public String token;

    public String msg;

    public final String getMsg() {
        return this.msg;
    }

    public final String getToken() {
        return this.token;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    public TokenExpiredEntity(String token, String msg) {
        this.token = token;
        this.msg = msg;
    }

    // Bits of mask select the default (null) for token (bit 0) and msg (bit 1).
    public TokenExpiredEntity(String token, String msg, int mask, DefaultConstructorMarker marker) {
        // Example: mask 2 keeps the given token and sets msg to null. The marker argument is never
        // read.
        this((mask & 1) != 0 ? null : token, (mask & 2) != 0 ? null : msg);
    }

    public TokenExpiredEntity() {
        // Mask 3 sets both bits, so the null arguments passed here are ignored and both fields end
        // up null.
        this(null, null, 3, null);
    }
}
