package com.bralevex.library.http.log;

import com.bralevex.library.http.util.VenusTimeManager;

import h.r.c.Intrinsics;

import j.c0;
import j.e0;
import j.v;
import j.x;

import java.io.IOException;
import java.util.Date;

/**
 * desc   : 时间同步拦截器
 */
public final class TimeSyncInterceptor implements x {

    /**
     * Starts at Long.MAX_VALUE so the first response that carries a Date header is always
     * accepted.
     */
    public long lastElapsed = Long.MAX_VALUE;

    public final void syncServerTime(long elapsed, v headers) {
        if (headers == null) {
            return;
        }
        // 只采用往返耗时更短的响应来校准服务器时间
        if (elapsed >= this.lastElapsed) {
            return;
        }
        Date date = headers.a("Date");
        if (date != null) {
            VenusTimeManager.Companion.getINSTANCE().updateServerTime$http_release(date.getTime());
            // lastElapsed only ever shrinks and changes only after a Date header was used, so a
            // response without one never blocks a later calibration.
            this.lastElapsed = elapsed;
        }
    }

    @Override
    public e0 intercept(x.a chain) throws IOException {
        Intrinsics.b(chain, "chain");
        c0 request = chain.S();
        // The elapsed time spans only the chain.a call; if that call throws, no sync happens.
        long sendAt = System.nanoTime();
        e0 response = chain.a(request);
        syncServerTime(System.nanoTime() - sendAt, response.u());
        return response;
    }

}
