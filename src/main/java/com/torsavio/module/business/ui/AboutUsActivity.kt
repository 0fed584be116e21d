/*
 * Shows the app name with its version and opens, from its rows, the update check, the user
 * agreement, the privacy policy and the contact screen.
 */
package com.torsavio.module.business.ui

import android.widget.TextView
import app.common.device.info.setOnDebouncedClick
import app.update.AppUpdateManager
import app.url.UrlConfig
import app.util.AppHelper
import com.torsavio.module.business.R
import com.torsavio.module.business.ui.base.BaseBarActivity
import com.torsavio.module.business.webview.WebViewActivity

/**
 * 关于我们：版本、检查更新、协议与隐私政策、联系客服
 */
class AboutUsActivity : BaseBarActivity() {

    override fun getLayoutId(): Int = R.layout.activity_about_us

    override fun getTitleText(): String = "关于我们"

    override fun initView() {
        // The label is built from the app name, " V" and the version name that AppHelper reads for
        // this context.
        findViewById<TextView>(R.id.tv_app_version).text =
            getString(R.string.app_name) + " V" + AppHelper.getVersionName(this)
    }

    /**
     * Every row is looked up as a TextView by id, so a missing id or a different view type fails
     * when listeners are set up.
     */
    override fun setupListeners() {
        findViewById<TextView>(R.id.ll_check_version).setOnDebouncedClick {
            AppUpdateManager.getInstance().checkUpdate(true, this)
        }
        findViewById<TextView>(R.id.ll_service_agreement).setOnDebouncedClick {
            // Both agreement rows open the shared WebViewActivity, each with a URL from UrlConfig.
            WebViewActivity.start(this, UrlConfig.INSTANCE.getUserAgreementUrl())
        }
        findViewById<TextView>(R.id.ll_software_usage_agreement_and_privacy_policy).setOnDebouncedClick {
            WebViewActivity.start(this, UrlConfig.INSTANCE.getPrivacyPolicyUrl())
        }
        findViewById<TextView>(R.id.ll_customer_service_hotline).setOnDebouncedClick {
            ContactUsActivity.start(this)
        }
    }
}
