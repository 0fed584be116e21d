/*
 * Holds the server's common reply envelope and reports success when code equals 200.
 */
package com.bralevex.library.http.entity;

/**
 * 接口返回的统一结构：code、msg 和 data
 */
public class VenusHttpResult<T> {

    /**
     * The code a successful reply carries.
     */
    public static final int SUCCESS_CODE = 200;

    public Integer code;
    public String msg;
    public T data;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        // The null check avoids unboxing a missing code: null gives false, 200 gives true and any
        // other value gives false.
        return code != null && code == SUCCESS_CODE;
    }
}
