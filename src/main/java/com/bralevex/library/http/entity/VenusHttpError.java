/*
 * Wraps any request failure in one shape holding the throwable, a nullable code and a message.
 */
package com.bralevex.library.http.entity;

import retrofit2.HttpException;

/**
 * 请求失败时回调的错误，t 为原始异常
 */
public class VenusHttpError {

    public final Throwable t;
    public final Integer code;
    public final String msg;

    /**
     * code and msg come from the server's reply for an API error, from the HTTP status for an
     * HTTP error, and from the exception's message otherwise.
     */
    public VenusHttpError(Throwable t) {
        this.t = t;
        if (t instanceof VenusApiException) {
            this.code = ((VenusApiException) t).getCode();
            this.msg = ((VenusApiException) t).getMsg();
        } else if (t instanceof HttpException) {
            this.code = ((HttpException) t).code();
            // Retrofit's message reads like "HTTP 404 Not Found".
            this.msg = t.getMessage();
        } else {
            this.code = null;
            // A network error such as a timeout has no code. A null t leaves both code and msg
            // null, and callers like MainPresenter then fall back to their own default text.
            this.msg = t != null ? t.getMessage() : null;
        }
    }

    public Throwable getT() {
        return t;
    }

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
