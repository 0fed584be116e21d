/*
 * Base for one location client's state. Subclasses implement the key, single and interval
 * requests, while this class holds the shared LiveData, the current LocationMode and the mock
 * flag. locationMode is volatile, so a mode set on one thread is seen by a reader on another.
 */
package com.bralevex.library.location.common;

import android.app.Notification;

import androidx.lifecycle.MutableLiveData;

import com.bralevex.library.location.common.data.LocationMode;
import com.bralevex.library.location.common.entity.VenusLocation;

import kotlin.Pair;

/**
 * Holds one SDK client's state. Each result is published as Pair(code, location): code 0 with a
 * location is a fix, any other code a failure.
 */
public abstract class LocationViewModel {
    /**
     * MutableLiveData keeps only the latest pair, so an observer that starts later first gets the
     * last published result.
     */
    private final MutableLiveData<Pair<Integer, VenusLocation>> locationChangedLiveData = new MutableLiveData<>();
    /**
     * Starts at NONE until a subclass sets ONCE or INTERVAL.
     */
    private volatile LocationMode locationMode = LocationMode.NONE;
    private boolean mockEnable;

    public abstract void setApiKey(String apiKey);

    public abstract void requestLocationInterval(long interval, int notificationId, Notification notification);

    public abstract void requestLocationOnce();

    public abstract void stopIntervalLocation();

    public final MutableLiveData<Pair<Integer, VenusLocation>> getLocationChangedLiveData() {
        return locationChangedLiveData;
    }

    public final LocationMode getLocationMode() {
        return locationMode;
    }

    public final void setLocationMode(LocationMode locationMode) {
        this.locationMode = locationMode;
    }

    public final boolean getMockEnable() {
        return mockEnable;
    }

    public final void setMockEnable(boolean mockEnable) {
        this.mockEnable = mockEnable;
    }
}
