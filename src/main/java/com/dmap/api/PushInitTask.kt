/*
 * A start-up task that brings up the Getui push SDK and names the service that receives its
 * messages.
 */
package com.dmap.api

import com.bralevex.library.baselibrary.init.Task
import com.igexin.sdk.PushManager
import com.torsavio.module.business.service.GetuiIntentService

/**
 * Getui push, with GetuiIntentService receiving the messages.
 */
class PushInitTask : Task() {
    override fun run() {
        PushManager.getInstance().initialize(mContext)
        // Uses the same SDK instance and context as initialize, and is called after it.
        PushManager.getInstance().registerPushIntentService(mContext, GetuiIntentService::class.java)
    }
}
