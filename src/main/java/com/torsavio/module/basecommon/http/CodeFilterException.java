/*
 * Keeps the reply's code and msg beside the exception; msg is also the exception message, and code
 * stays boxed, so it may be null.
 */
package com.torsavio.module.basecommon.http;

import java.io.IOException;

/**
 * Thrown by ResponseCodeInterceptor for a reply code that ends the session; it replaces the reply.
 */
public class CodeFilterException extends IOException {

    public final Integer code;
    public final String msg;

    public CodeFilterException(Integer code, String msg) {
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
