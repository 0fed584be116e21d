package com.bralevex.library.http.base;

import j.x;
import j.y;

/**
 * Only supplies the JSON and form media types, built once per instance; subclasses still provide
 * the abstract methods of x.
 */
public abstract class VenusInterceptor implements x {
    public final y getJSON() {
        return this.JSON;
    }

    // 给的是信息流json
    public final y JSON = y.f.a("application/json;charset=utf-8");
    // application/x-www-form-urlencoded:发送的是经过url参数编码的键值对的标准格式。
    public final y FORM = y.f.a("application/x-www-form-urlencoded;charset=utf-8");

    public final y getFORM() {
        return this.FORM;
    }
}
