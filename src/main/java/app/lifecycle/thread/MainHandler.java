/*
 * A single handler bound to the main looper is made when the class loads. postDelayed passes on
 * Handler's result, which is false when the runnable cannot be queued.
 */
package app.lifecycle.thread;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread.
 */
public final class MainHandler {

    public static final Handler handler = new Handler(Looper.getMainLooper());

    public static boolean postDelayed(Runnable runnable, long delayMillis) {
        return handler.postDelayed(runnable, delayMillis);
    }
}
