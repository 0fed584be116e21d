/*
 * Takes the phone number. The button trims the input and warns by toast unless it is exactly 11
 * digits; otherwise it routes to /login/code with the number as the "mobile" string extra.
 */
package com.torsavio.module.login

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import app.common.device.info.setOnDebouncedClick
import app.util.ToastUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torsavio.module.basecommon.base.BaseActivity
import com.torsavio.module.loginmodule.R

/**
 * 手机号输入页：输入手机号后进入验证码登录页
 */
@Route(path = "/login/mobile")
class InputMobileActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_input_mobile
    }

    override fun initPresenter(bundle: Bundle?) {
    }

    override fun setupViews() {
    }

    override fun bindListeners() {
        findViewById<TextView?>(R.id.btn_get_verify_code)?.setOnDebouncedClick {
            // Spaces around the number are dropped before the length check, so 11 digits followed
            // by a space still pass.
            val mobile = findViewById<EditText>(R.id.et_mobile).text.toString().trim()
            // LoginActivity reads the number 3-4-4, so only an 11-digit number goes on.
            if (mobile.length != 11 || !mobile.all { it.isDigit() }) {
                ToastUtils.showWarning(this, getString(R.string.str_please_input_phone))
                return@setOnDebouncedClick
            }
            // Nothing here finishes this activity, so going back from the code page returns to it.
            ARouter.getInstance().build("/login/code")
                .withString("mobile", mobile)
                .navigation(this)
        }
    }
}
