package com.dmap.api

import android.app.Application
import app.guard.api.GuardStarter
import app.lifecycle2.ActivityCallbacks
import com.bralevex.library.baselibrary.init.Task

/**
 * The safety assistant: the driver's shield, put on each screen by ActivityCallbacks.
 */
class AssistorInitTask : Task() {
    override fun run() {
        GuardStarter.start(mContext, 1, "", "")
        (mContext as Application).registerActivityLifecycleCallbacks(ActivityCallbacks.getInstance())
    }
}
