/*
 * A start-up task that puts the wallet events handler on the default EventBus and registers the
 * push message manager.
 */
package com.dmap.api

import app.push.PushMessageManager
import app.wallet.EventsHandler
import com.bralevex.library.baselibrary.init.Task
import org.greenrobot.eventbus.EventBus

/**
 * The app-wide EventBus subscribers.
 */
class EventBusInitTask : Task() {
    override fun run() {
        // EventBus throws when one object is registered twice, so a repeated run checks first.
        if (!EventBus.getDefault().isRegistered(EventsHandler)) {
            EventBus.getDefault().register(EventsHandler)
        }
        PushMessageManager.register()
    }
}
