/*
 * A start-up task that registers the two activity lifecycle listeners with the application.
 */
package com.dmap.api

import android.app.Application
import app.util.ActivityStackTracker
import com.bralevex.library.baselibrary.init.Task
import com.torsavio.module.business.toptip.TopTipActivityLifecycle

/**
 * Activity tracking: the activity stacks and the top tips.
 */
class ActivityLifecycleInitTask : Task() {
    override fun run() {
        // The cast only works when the task's context is the Application itself. Any other Context
        // throws ClassCastException here.
        val application = mContext as Application
        application.registerActivityLifecycleCallbacks(ActivityStackTracker.INSTANCE)
        application.registerActivityLifecycleCallbacks(TopTipActivityLifecycle())
    }
}
