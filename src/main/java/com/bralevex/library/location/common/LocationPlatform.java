/*
 * Abstract front for a location SDK: callers set the key and the mock flag, then ask for a single
 * fix or start interval updates under a tag, each reporting through a LocationCallback;
 * stopIntervalLocation ends updates by that tag.
 */
package com.bralevex.library.location.common;

import android.app.Notification;

/**
 * One-shot and tagged interval location requests over a location SDK.
 */
public abstract class LocationPlatform {
    public abstract boolean getMockEnable();

    public abstract void setMockEnable(boolean mock);

    public abstract void setApiKey(String apiKey);

    public abstract void requestLocationOnce(LocationCallback locationCallback);

    /**
     * A non-null notification keeps the updates running as a foreground service.
     */
    public abstract void requestLocationInterval(long interval, int notificationId, Notification notification, String tag, LocationCallback locationCallback);

    /**
     * A null tag stops every interval request.
     */
    public abstract void stopIntervalLocation(String tag);
}
