/*
 * A settings screen whose only job is to open other screens: it supplies a layout id and title to
 * BaseBarActivity, and setupListeners wires each of the four rows to start one screen.
 */
package com.torsavio.module.business.ui

import android.view.View
import app.common.device.info.setOnDebouncedClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.torsavio.module.business.R
import com.torsavio.module.business.ui.base.BaseBarActivity

/**
 * 设置：个人信息、修改手机号、设备自检、关于我们
 */
@Route(path = "/setting/index")
class SettingActivity : BaseBarActivity() {

    override fun getLayoutId(): Int = R.layout.activity_setting

    override fun getTitleText(): String = getString(R.string.str_setting)

    /**
     * The self-test row is the only one opened through a static start helper. The other rows pass
     * a bare class to startActivity, so they send no extras.
     */
    override fun setupListeners() {
        findViewById<View>(R.id.ll_personal_information).setOnDebouncedClick {
            startActivity(PersonalInfoActivity::class.java)
        }
        findViewById<View>(R.id.ll_change_mobile).setOnDebouncedClick {
            startActivity(UpdateMobileActivity::class.java)
        }
        findViewById<View>(R.id.ll_detection).setOnDebouncedClick {
            SelfTestActivity.start(this)
        }
        findViewById<View>(R.id.ll_about).setOnDebouncedClick {
            startActivity(AboutUsActivity::class.java)
        }
    }
}
