// Stand-in for the Baidu Location SDK (not served here). There is no positioning: a client
// delivers the fix set with setLocation, on the main thread, once when it starts and again to
// every started client each time a new fix is set; a one-shot client stops after its first fix
// (a failure when no fix is set).
package com.baidu.location;

import android.app.Notification;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {
    private static final List<LocationClient> started = new CopyOnWriteArrayList<>();
    private static volatile BDLocation current;

    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean isStarted;

    public LocationClient(Context context) {
        this.context = context;
    }

    /**
     * Sets the device's current fix and hands it to every started client.
     */
    public static void setLocation(BDLocation location) {
        current = location;
        for (LocationClient client : new ArrayList<>(started)) {
            client.deliver(location);
        }
    }

    public static BDLocation getCurrentLocation() {
        return current;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    /**
     * Empty body: no notification is shown and nothing changes, unlike the Baidu SDK, which keeps
     * locating from a foreground service under this notification.
     */
    public void enableLocInForeground(int id, Notification notification) {
    }

    public void disableLocInForeground(boolean removeNotification) {
    }

    /**
     * The option's scanSpan is never read, so no fix repeats on a timer, unlike the Baidu SDK,
     * which locates again every scanSpan milliseconds when it is 1000 or more.
     */
    public void start() {
        if (isStarted) {
            return;
        }
        isStarted = true;
        started.add(this);
        BDLocation location = current;
        if (location != null) {
            deliver(location);
        } else if (option.isOnceLocation) {
            // No fix to give: a one-shot request ends with a failure, as the SDK's does.
            BDLocation none = new BDLocation();
            none.setLocType(BDLocation.TypeCriteriaException);
            deliver(none);
        }
    }

    public void stop() {
        isStarted = false;
        started.remove(this);
    }

    public boolean isStarted() {
        return isStarted;
    }

    private void deliver(final BDLocation location) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!isStarted) {
                    return;
                }
                for (BDAbstractLocationListener listener : listeners) {
                    listener.onReceiveLocation(location);
                }
                if (option.isOnceLocation) {
                    stop();
                }
            }
        });
    }
}
