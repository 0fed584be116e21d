/*
 * Runs a foreground service on Android O and later, guarded by a shared static flag so that
 * repeated start calls launch it at most once until stop resets the flag. Companion.start claims
 * the flag atomically before calling startService, and clears it again if that call throws.
 * onStartCommand builds the notification on a background thread pool and promotes the service; if
 * promotion fails it clears the flag and stops itself. Companion.stop calls stopService only when
 * the flag was set, and clears it in the same atomic step.
 */
package com.torsavio.module.business.service;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.IBinder;

import app.util.NotificationHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * @describe 前台服务
 *
 **/
public final class ForegroundService extends Service {

    public static final Companion companion = new Companion(null);


    /**
     * Static, so the companion and the running service share it: it is true from a successful
     * claim in start until stop or a failed startForeground resets it.
     */
    public static final AtomicBoolean startedFlag = new AtomicBoolean(false);

    public static final AtomicBoolean getStartedFlag() {
        return startedFlag;
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {

        // Below O, or with a null intent, the service stops at once without building a
        // notification.
        if (intent != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // 在线程池中构建通知并执行 startForeground
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                public final void run() {
                    final Notification notification = NotificationHelper.INSTANCE.buildForegroundNotification();

                    if (notification != null) {
                        try {
                            startForeground(100, notification);
                        } catch (final Exception e) {
                            // Resetting the flag lets a later Companion.start try to launch the
                            // service again.
                            startedFlag.set(false);
                            stopSelf();
                        }
                    }
                }
            });

            return Service.START_NOT_STICKY;     // 不需要重启服务
        } else {
            stopSelf();
            return Service.START_NOT_STICKY;
        }
    }

    public IBinder onBind(Intent intent) {
        return null;
    }


    public static final class Companion {
        public final void start(Context context) {
            // getAndSet(true) makes the check and the claim one atomic step, so of two concurrent
            // callers only the one that sees false reaches startService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !ForegroundService.getStartedFlag().getAndSet(true)) {
                try {
                    context.startService(new Intent(context, ForegroundService.class));
                } catch (final Exception e) {
                    // Clearing the flag when startService throws leaves the service startable on a
                    // later call.
                    ForegroundService.getStartedFlag().set(false);
                }
            }
        }

        public final void stop(Context context) {
            // getAndSet(false) returns the old value, so stopService runs only after a claimed
            // start, and a second stop does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && ForegroundService.getStartedFlag().getAndSet(false)) {
                try {
                    context.stopService(new Intent(context, ForegroundService.class));
                } catch (Exception e) {
                }
            }
        }

        public Companion() {
        }

        /**
         * Delegates to the no-argument constructor; the static companion field passes null for the
         * marker.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
