/*
 * A start-up task that stores the Application in BaseApplication.
 */
package com.dmap.api

import android.app.Application
import com.bralevex.library.baselibrary.init.Task
import com.torsavio.module.basecommon.base.BaseApplication

/**
 * Makes the Application reachable through BaseApplication for the rest of the app.
 */
class BaseApplicationInitTask : Task() {
    override fun run() {
        // Must run before any code reads BaseApplication, whose fields stay unset until then.
        BaseApplication.init(mContext as Application)
    }
}
