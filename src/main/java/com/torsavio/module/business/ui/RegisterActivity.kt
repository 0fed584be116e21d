/*
 * Shows a registration-status screen whose image, texts and button follow the cached user's audit
 * status, and lets the user open a registration web page, call a support number or sign out. On
 * create it shows a loading indicator and asks the view model to register. When userInfo emits,
 * the loading indicator is dismissed and the screen is redrawn from the user held in CacheModel;
 * when errorMessage emits, it is dismissed and the error is toasted. The web page is opened with
 * request code 1, and an OK result for that code repeats the same refresh, so the status is read
 * again after the user comes back.
 */
package com.torsavio.module.business.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.torsavio.module.basecommon.base.dialog.MarsAlertDialog
import app.config.ServicePhoneConfig
import com.torsavio.module.basecommon.entity.UserEntity
import com.torsavio.module.basecommon.entity.event.TokenExpiredEvent
import app.common.device.info.dial
import app.common.device.info.setOnDebouncedClick
import app.common.device.info.toast
import app.common.session.CacheModel
import app.url.UrlConfig
import com.torsavio.module.business.R
import app.common.config.CommonConfigLoader
import com.torsavio.module.business.ui.base.BaseBarActivity
import account.viewmodel.RegisterViewModel
import com.torsavio.module.business.webview.WebViewActivity
import java.text.MessageFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/app/register")
class RegisterActivity : BaseBarActivity() {
    companion object {
        /**
         * Opens this screen from any activity without extras; handleIntent reads nothing from the
         * intent either.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, RegisterActivity::class.java))
        }
    }

    /**
     * Supplied lazily by Koin and scoped to this activity, so both observers and refreshStatus
     * share one instance.
     */
    private val mRegisterViewModel: RegisterViewModel by viewModel()

    /**
     * Only confirming posts TokenExpiredEvent(false) on the default EventBus; this activity does
     * not finish itself here, and cancel just closes the dialog.
     */
    private fun showLogoutDialog() {
        MarsAlertDialog.Builder(this).apply {
            setMessage(getString(R.string.str_sign_out_confirm))
            setPositiveText(getString(R.string.str_ok))
            setPositiveListener { _, _ ->
                EventBus.getDefault().post(TokenExpiredEvent(false))
            }
            setNegativeText(getString(R.string.str_cancel))
        }.create().show()
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_register
    }

    override fun initObservers() {
        // The emitted value is ignored, because updateRegisterState reads the user from CacheModel
        // instead.
        mRegisterViewModel.userInfo.observe(this, Observer {
            dismissLoading()
            updateRegisterState()
        })

        mRegisterViewModel.errorMessage.observe(this, Observer { error ->
            dismissLoading()
            // A null error still dismisses loading but shows no toast.
            error?.let {
                toast(it)
            }
        })
    }

    override fun initViews() {
        val button = findViewById<Button>(R.id.btn_register)
        button.setOnDebouncedClick {
            // The app name is appended with '&' as one more query parameter, and request code 1 is
            // the one onActivityResult handles.
            WebViewActivity.start(this, UrlConfig.joinUrl+"&appName=${getString(R.string.app_name)}", false, 1)
        }

        findViewById<TextView>(R.id.tv_support).setOnDebouncedClick {
            dial(ServicePhoneConfig.servicePhone)
        }
    }

    override fun getTitleText(): String {
        return getString(R.string.app_name)
    }

    override fun getMenuIcon(): Int? {
        return null
    }

    /**
     * The menu action always opens the sign-out confirmation rather than leaving directly.
     */
    override fun getMenuAction(): (() -> Unit) {
        return {
            showLogoutDialog()
        }
    }

    override fun getMenuText(): String {
        // Asking for the menu text also sets its color to black; when customToolbar is null the
        // color step is skipped and only the text is returned.
        customToolbar?.setMenuTextColor(ContextCompat.getColor(this, R.color.black))
        return getString(R.string.str_sign_out)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results from the web page change nothing on this screen.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1 -> refreshStatus()
            }
        }
    }

    override fun isToolbarVisible(): Boolean {
        return false
    }

    override fun isTitleCentered(): Boolean {
        return false
    }

    override fun getBackAction(): () -> Unit {
        return {}
    }

    override fun handleIntent(intent: Intent) {
    }

    private fun updateRegisterState() {
        val user = CacheModel.instance.user
        // A status other than the four handled ones leaves the views unchanged and only shows a
        // toast.
        when (user.auditStatus) {

            UserEntity.AuthStatus.NO_AUTH.state -> {
                findViewById<ImageView>(R.id.iv_register_bg).setImageResource(R.drawable.ic_register_unregister)
                findViewById<TextView>(R.id.tv_content).text = MessageFormat.format(getString(R.string.str_register_content_1),getString(R.string.app_name))
                findViewById<TextView>(R.id.tv_summary).visibility = View.GONE
                findViewById<Button>(R.id.btn_register).text = getString(R.string.str_register_submit)
                findViewById<Button>(R.id.btn_register).visibility = View.VISIBLE
            }

            UserEntity.AuthStatus.AUTH_PROCESSING.state -> {
                findViewById<ImageView>(R.id.iv_register_bg).setImageResource(R.drawable.ic_register_processing)
                findViewById<TextView>(R.id.tv_content).text = getString(R.string.str_register_content_3)
                // When submitTime is null, the current time is formatted instead, so the summary
                // always contains a time.
                val formattedTime = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()).format(CacheModel.instance.user.submitTime ?: Date())
                val summaryTemplate = MessageFormat.format(getString(R.string.str_register_summary_3), formattedTime)
                val spanString = SpannableStringBuilder()
                // Highlight the submit time inside the summary text
                val parts = summaryTemplate.split(Regex(formattedTime), limit = 2)
                val colorText = SpannableString(formattedTime).apply {
                    setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(this@RegisterActivity, R.color.color_register)),
                        0,
                        formattedTime.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // The split keeps at most two parts around the first match; for a summary
                // 'A<time>B' the parts are 'A' and 'B' and the colored time goes between them, but
                // if the template never contains the time only one part remains and the plain text
                // is used.
                if (parts.size > 1){
                    spanString.append(parts[0]).append(colorText).append(parts[1])
                }else{
                    spanString.append(summaryTemplate)
                }

                findViewById<TextView>(R.id.tv_summary).text = spanString
                findViewById<TextView>(R.id.tv_summary).visibility = View.VISIBLE
                findViewById<Button>(R.id.btn_register).visibility = View.GONE
            }
            UserEntity.AuthStatus.AUTH_FAIL.state -> {
                findViewById<ImageView>(R.id.iv_register_bg).setImageResource(R.drawable.ic_register_rejected)
                findViewById<TextView>(R.id.tv_content).text = getString(R.string.str_register_content_4)
                // A null failMsg is formatted as an empty reason.
                val summary = MessageFormat.format(getString(R.string.str_register_summary_4),user.failMsg?:"")
                findViewById<TextView>(R.id.tv_summary).text = summary
                findViewById<TextView>(R.id.tv_summary).visibility = View.VISIBLE
                findViewById<Button>(R.id.btn_register).text = getString(R.string.str_register_btn_4)
                findViewById<Button>(R.id.btn_register).visibility = View.VISIBLE
            }
            UserEntity.AuthStatus.AUTH_SUCCESS.state -> {
                // Finishing means Back from the main screen does not return to this status page.
                startActivity(Intent(this,MainActivity::class.java))
                finish()
            }
            else -> {
                // The raw status value is shown in the toast.
                toast("司机状态无效：${user.auditStatus}")
            }
        }
    }

    /**
     * The loading indicator shown here is dismissed by whichever of the two observers fires first.
     */
    private fun refreshStatus() {
        showLoading()
        mRegisterViewModel.register(this)
    }

    override fun onCreateInit(savedInstanceState: Bundle?) {
        // The refresh starts before the shared config check, and both run on every creation of
        // this activity.
        refreshStatus()
        CommonConfigLoader.INSTANCE.checkAndLoadConfig()
    }
}
