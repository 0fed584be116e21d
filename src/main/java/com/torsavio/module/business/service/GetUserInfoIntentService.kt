/*
 * Background job that fetches the current user's profile and stores it in CacheModel. enqueue
 * schedules it with a job id derived as in the other services. onHandleWork calls fetchUser, whose
 * success callback passes the result to saveUser.
 */
package com.torsavio.module.business.service

import android.content.Intent
import androidx.core.app.JobIntentService
import androidx.core.app.VenusJobIntentService
import app.common.net.exec
import app.common.session.CacheModel
import app.api.DriverApi
import com.torsavio.module.basecommon.base.BaseApplication
import com.torsavio.module.basecommon.entity.UserEntity
import org.koin.android.ext.android.inject

class GetUserInfoIntentService : VenusJobIntentService() {

    companion object Starter {
        private val JOB_ID = this::class.java.canonicalName?.hashCode() ?: 0

        fun enqueue() {
            JobIntentService.enqueueWork(BaseApplication.instance, GetUserInfoIntentService::class.java, JOB_ID, Intent())
        }
    }

    private val lxApi: DriverApi by inject()

    private fun fetchUser() {
        // The API-error and network-error callbacks are empty, so a failed request leaves the
        // cached user as it was.
        lxApi.getUserInfo()
            .exec(null, onSuccess = {
                saveUser(it)
            }, onApiError = { }, onError = { })

    }

    private fun saveUser(userInfo: UserEntity?) {
        // A null result is skipped, so the cached user is replaced only by a non-null profile.
        userInfo?.let {
            CacheModel.instance.saveUser(it, false)
        }
    }

    override fun onHandleWork(intent: Intent) {
        fetchUser()
    }
}
