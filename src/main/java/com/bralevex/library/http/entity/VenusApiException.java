/*
 * Carries a non-success code and message from the server as an unchecked exception, with the
 * message also set as the exception's own.
 */
package com.bralevex.library.http.entity;

/**
 * 接口返回非成功 code 时的异常
 */
public class VenusApiException extends RuntimeException {

    public final Integer code;
    public final String msg;

    public VenusApiException(Integer code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
