/*
 * A start-up task that loads the route tables and then starts ARouter.
 */
package com.dmap.api

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.bralevex.library.baselibrary.init.Task

/**
 * ARouter: the route tables first, then init.
 */
class RouterInitTask : Task() {
    override fun run() {
        // If registering the tables throws, the exception leaves run and ARouter.init is not
        // reached.
        RouterTable.register()
        ARouter.init(mContext as Application)
    }
}
