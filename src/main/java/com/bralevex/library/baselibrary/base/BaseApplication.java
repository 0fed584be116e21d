/*
 * Stores the running Application in a static field during onCreate and registers
 * ActivityLifecycleManager for activity lifecycle callbacks.
 */
package com.bralevex.library.baselibrary.base;

import android.app.Application;

import com.bralevex.library.util.app.ActivityLifecycleManager;

/**
 * Library base of the app's Application: keeps the running instance and tracks the current activity.
 */
public class BaseApplication extends Application {

    /**
     * Null until onCreate has run.
     */
    public static Application application;

    public static Application getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        registerActivityLifecycleCallbacks(ActivityLifecycleManager.INSTANCE);
    }
}
