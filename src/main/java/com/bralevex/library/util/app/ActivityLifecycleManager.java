/*
 * Tracks the foreground activity for code that has no Context at hand. Once registered as
 * lifecycle callbacks, it records each activity as it is created or resumed, and it clears the
 * record when that same activity is destroyed. The record is a weak reference, so it does not keep
 * a finished activity alive. currentActivity returns null before the first callback, after the
 * tracked activity is destroyed, or once that activity is collected.
 */
package com.bralevex.library.util.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Remembers the activity that was resumed last.
 */
public final class ActivityLifecycleManager implements Application.ActivityLifecycleCallbacks {

    public static final ActivityLifecycleManager INSTANCE = new ActivityLifecycleManager();

    /**
     * Static, so every instance shares this one record, INSTANCE included.
     */
    private static WeakReference<Activity> current;

    public static Activity currentActivity() {
        return current == null ? null : current.get();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Compares identity. Destroying an activity that is not the recorded one, such as one
        // lower in the stack, leaves the record as it is.
        if (currentActivity() == activity) {
            current = null;
        }
    }
}
