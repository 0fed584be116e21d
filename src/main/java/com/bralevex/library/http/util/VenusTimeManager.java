/*
 * Keeps one process-wide offset from the device clock, so getServerTime can estimate server time
 * without a network call.
 */
package com.bralevex.library.http.util;

/**
 * desc   : 服务器时间，保存服务器时间与本机时间的差值
 */
public final class VenusTimeManager {

    public static final Companion Companion = new Companion();

    private static final VenusTimeManager INSTANCE = new VenusTimeManager();

    /**
     * Server time minus device time, in ms; 0 until a response with a Date header arrives.
     */
    private volatile long offset;

    public final long getServerTime() {
        return System.currentTimeMillis() + offset;
    }

    public final void updateServerTime(long serverTime) {
        // Example: server 1,000,500 ms read at device 1,000,000 ms gives offset 500, so device
        // 1,002,000 later reads 1,002,500.
        offset = serverTime - System.currentTimeMillis();
    }

    public static final class Companion {
        public final VenusTimeManager getINSTANCE() {
            return INSTANCE;
        }
    }
}
