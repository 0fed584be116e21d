/*
 * Background job that fetches the app configuration and copies its links, phone numbers and
 * training video path into process-wide settings. onHandleWork calls fetchConfig, which calls
 * getAppConfig and passes a non-null response to saveConfig. saveConfig hands the response to
 * applyConfig in the companion, so code in the same module can apply the same mapping without
 * starting the job.
 */
package com.torsavio.module.business.service

import android.content.Intent
import androidx.core.app.JobIntentService
import androidx.core.app.VenusJobIntentService
import app.config.ServicePhoneConfig
import app.common.net.exec
import app.common.session.CacheModel
import app.url.UrlConfig
import app.api.DriverApi
import com.dmap.api.VideoManager
import com.torsavio.module.basecommon.base.BaseApplication
import com.torsavio.module.rpc.response.driver.AppConfigResponse
import org.koin.android.ext.android.inject

class GetCommonConfigIntentService : VenusJobIntentService() {
    
    companion object Starter {
        /**
         * This uses the same id scheme as the other services: the hash of the Starter companion's
         * canonical name, or 0.
         */
        private val JOB_ID = this::class.java.canonicalName?.hashCode() ?: 0

        fun enqueue() {
            JobIntentService.enqueueWork(BaseApplication.instance, GetCommonConfigIntentService::class.java, JOB_ID, Intent())
        }

        /**
         * A null response changes nothing, not even the loaded flag. For a non-null response,
         * loaded is set first, and then each field overwrites its setting only when it is
         * non-null, so fields that are missing keep their earlier values. For example, a response
         * with only privacy set updates privacyPolicyUrl and leaves userAgreementUrl as it was.
         */
        internal fun applyConfig(appConfigResponse: AppConfigResponse?) {
            appConfigResponse?.let {
                CacheModel.instance.loaded = true
                it.agreement?.let { userAgreementUrl -> UrlConfig.userAgreementUrl = userAgreementUrl }
                it.privacy?.let { privacyPolicyUrl -> UrlConfig.privacyPolicyUrl = privacyPolicyUrl }
                it.helpCenter?.let { supportUrl -> UrlConfig.supportUrl = supportUrl }
                it.withdrawalRules?.let { ruleListUrl -> UrlConfig.ruleListUrl = ruleListUrl }
                it.bankList?.let { bankListUrl -> UrlConfig.bankListUrl = bankListUrl }
                it.bankSupport?.let { bankFaqUrl -> UrlConfig.bankFaqUrl = bankFaqUrl }
                it.register?.let { joinUrl -> UrlConfig.joinUrl = joinUrl }
                it.invite?.let { sharingUrl -> UrlConfig.sharingUrl = sharingUrl }
                it.experiencePhone?.let { servicePhone -> ServicePhoneConfig.servicePhone = servicePhone }
                it.safePhone?.let { hotline -> ServicePhoneConfig.hotline = hotline }
                // Unlike the fields above, the training video path is handed to VideoManager and
                // is not stored in UrlConfig.
                it.trainingVideo?.let { path -> VideoManager.instance.setVideoUri(path) }


            }

        }
    }

    private val lxApi: DriverApi by inject()

    private fun fetchConfig() {
        lxApi.getAppConfig()
            .exec(null, onSuccess = {
                if (it == null) {
                    finishWork()
                } else {
                    saveConfig(it)
                }
            }, onApiError = { finishWork() }, onError = { finishWork() })
    }

    private fun saveConfig(config: AppConfigResponse?) {
        Starter.applyConfig(config)
    }

    private fun finishWork() {

    }

    override fun onHandleWork(intent: Intent) {
        fetchConfig()
    }
}
