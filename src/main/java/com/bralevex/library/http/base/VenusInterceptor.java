package com.bralevex.library.http.base;

import okhttp3.Interceptor;
import okhttp3.MediaType;

/**
 * Only supplies the JSON and form media types, built once per instance; subclasses still provide
 * the abstract methods of Interceptor.
 */
public abstract class VenusInterceptor implements Interceptor {
    public final MediaType getJSON() {
        return this.JSON;
    }

    // 给的是信息流json
    public final MediaType JSON = MediaType.get("application/json;charset=utf-8");
    // application/x-www-form-urlencoded:发送的是经过url参数编码的键值对的标准格式。
    public final MediaType FORM = MediaType.get("application/x-www-form-urlencoded;charset=utf-8");

    public final MediaType getFORM() {
        return this.FORM;
    }
}
