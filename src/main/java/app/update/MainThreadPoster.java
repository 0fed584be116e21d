/*
 * Runs a Runnable on the Android main thread through one shared Handler bound to the main Looper,
 * and returns false if no handler is set.
 */
package app.update;

import android.os.Handler;
import android.os.Looper;

public class MainThreadPoster {
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static final boolean post(Runnable command) {
        if (mainHandler == null) {
            return false;
        } else {
            return mainHandler.post(command);
        }
    }
}
