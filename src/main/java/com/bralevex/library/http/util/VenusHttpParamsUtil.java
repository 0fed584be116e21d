/*
 * Flattens an OkHttp Request's headers and URL query parameters into one new name-to-value map on
 * each call, through the static Companion instance.
 */
package com.bralevex.library.http.util;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * desc   : 请求参数工具
 */
public final class VenusHttpParamsUtil {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * The request's headers and query parameters as one map; a query parameter replaces a
         * header of the same name, and a repeated name keeps its last value.
         */
        public final Map<String, String> requestParamsToMap(Request request) {
            Map<String, String> params = new HashMap<>();
            Headers headers = request.headers();
            for (int i = 0; i < headers.size(); i++) {
                // Header names keep the case they were sent with, and HashMap keys are
                // case-sensitive, so "Accept" and "accept" end up as two entries.
                params.put(headers.name(i), headers.value(i));
            }
            HttpUrl url = request.url();
            for (int i = 0; i < url.querySize(); i++) {
                String value = url.queryParameterValue(i);
                // A bare query name such as "?flag" has a null value; it is stored as an empty
                // string, so the map holds no nulls.
                params.put(url.queryParameterName(i), value != null ? value : "");
            }
            return params;
        }
    }
}
