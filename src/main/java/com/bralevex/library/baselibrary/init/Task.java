/*
 * Base of one start-up step that TaskDispatcher runs either inline or on its pool.
 */
package com.bralevex.library.baselibrary.init;

import android.content.Context;

/**
 * One start-up step run by TaskDispatcher. Tasks run on the main thread unless runOnMainThread is
 * false.
 */
public abstract class Task {

    /**
     * Read when the task is constructed, so it is null unless TaskDispatcher.init ran before.
     */
    public Context mContext = TaskDispatcher.getContext();

    public abstract void run();

    public boolean runOnMainThread() {
        return true;
    }
}
