package com.torsavio.module.basecommon.http;

import com.bralevex.library.http.entity.VenusHttpResult;

/**
 * The gateway's reply: {"code", "msg", "data"}.
 */
public class HttpResult<T> extends VenusHttpResult<T> {
}
