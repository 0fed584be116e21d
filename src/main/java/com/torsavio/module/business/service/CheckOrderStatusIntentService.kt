/*
 * Background job that asks the server for the status of the order cached in CacheModel and posts
 * an OrderCancelledEvent on the default EventBus when that status is not 1 to 4. enqueue schedules
 * the job. onHandleWork runs checkOrderStatus, which calls queryOrderStatus and passes a non-null
 * status to postCancelledEvent.
 */
package com.torsavio.module.business.service

import android.content.Intent
import androidx.core.app.JobIntentService
import androidx.core.app.VenusJobIntentService
import app.common.net.exec
import app.common.session.CacheModel
import app.api.DriverApi
import com.torsavio.module.basecommon.base.BaseApplication
import com.torsavio.module.business.model.entity.event.OrderCancelledEvent
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.inject

class CheckOrderStatusIntentService : VenusJobIntentService() {

    companion object Starter {
        /**
         * Inside the companion, this is the Starter object, so the id is the hash of the companion
         * class's canonical name, or 0 when it has none.
         */
        private val JOB_ID = this::class.java.canonicalName?.hashCode() ?: 0

        fun enqueue() {
            JobIntentService.enqueueWork(BaseApplication.instance, CheckOrderStatusIntentService::class.java, JOB_ID, Intent())
        }
    }

    private val lxApi: DriverApi by inject()

    private fun checkOrderStatus() {
        val orderEntity = CacheModel.instance.order
        // With no cached order, no request is made.
        if (orderEntity != null) {
            lxApi.queryOrderStatus(orderEntity.orderNo)
                .exec(null, onSuccess = {
                    if (it != null) {
                        postCancelledEvent(orderEntity.orderNo, it)
                    } else {
                        finishWork()
                    }
                }, onApiError = {
                    finishWork()
                }, onError = {
                    finishWork()
                })

        }

    }

    private fun finishWork() {

    }

    // Statuses 1 to 4 are still active orders; anything else means the order was cancelled
    private fun postCancelledEvent(orderNo: String, status: Int) {
        if (status != 1 && status != 2 && status != 3 && status != 4) {
            // The message is left null; the event holds only the order number and the status as
            // the server returned it.
            EventBus.getDefault().post(OrderCancelledEvent(orderNo, null, status))
        }
    }

    override fun onHandleWork(intent: Intent) {
        checkOrderStatus()
    }
}
