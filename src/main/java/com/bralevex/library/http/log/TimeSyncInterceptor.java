/*
 * Interceptor that times each network call. When a response returns faster than any earlier
 * accepted one, it sets VenusTimeManager's server time from that response's Date header.
 * lastElapsed holds the best round-trip time seen by this instance.
 */
package com.bralevex.library.http.log;

import com.bralevex.library.http.util.VenusTimeManager;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.Date;

/**
 * desc   : 时间同步拦截器
 */
public final class TimeSyncInterceptor implements Interceptor {

    /**
     * Starts at Long.MAX_VALUE, so the first response that carries a Date header is always
     * accepted; values are nanoseconds measured in intercept.
     */
    public long lastElapsed = Long.MAX_VALUE;

    public final void syncServerTime(long elapsed, Headers headers) {
        if (headers == null) {
            return;
        }
        // 只采用往返耗时更短的响应来校准服务器时间
        if (elapsed >= this.lastElapsed) {
            return;
        }
        // Example: after a 120 ms call sets the time, an 80 ms call updates it and a 150 ms call
        // is skipped. A response without a Date header leaves lastElapsed unchanged.
        Date date = headers.getDate("Date");
        if (date != null) {
            VenusTimeManager.Companion.getINSTANCE().updateServerTime(date.getTime());
            this.lastElapsed = elapsed;
        }
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkParameterIsNotNull(chain, "chain");
        Request request = chain.request();
        // The elapsed time spans only the chain.proceed call; if that call throws, no sync happens.
        long sendAt = System.nanoTime();
        Response response = chain.proceed(request);
        syncServerTime(System.nanoTime() - sendAt, response.headers());
        return response;
    }

}
