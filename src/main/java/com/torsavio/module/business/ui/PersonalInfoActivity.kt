/*
 * Shows the driver's personal details. Name, ID card number and city come straight from the cached
 * user, while certificate entries arrive later through the DriverPhotoListener callback. initData
 * fills the cached fields first and then starts DriversPhotoLoader with this activity as both
 * context and listener. onDriverPhoto then adds one CertificateLayout per returned photo.
 */
package com.torsavio.module.business.ui

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import com.torsavio.module.business.R
import app.wallet.DriversPhotoLoader
import app.driver.callback.DriverPhotoListener
import com.torsavio.module.business.ui.base.BaseBarActivity
import com.torsavio.module.business.ui.views.CertificateLayout
import app.common.session.CacheModel
import com.torsavio.module.rpc.response.driver.DriversPhoto
import com.torsavio.module.uicomponent.custom.layout.SettingTabLayout

class PersonalInfoActivity: BaseBarActivity(), DriverPhotoListener {

    /**
     * Null until initData runs, and kept in a field so the loader outlives that call.
     */
    private var photoLoader: DriversPhotoLoader? = null

    override fun initData(savedInstanceState: Bundle?) {
        fillBasicInfo()
        photoLoader = DriversPhotoLoader(api)
        photoLoader?.loadPhoto(this, this, "driver")
    }

    override fun getLayoutId(): Int = R.layout.activity_personal_info

    override fun getBarTitle(): String = getString(R.string.str_personal_information)

    override fun getNavigationIcon(): Int? = R.drawable.ic_white_back

    override fun getBackAction(): (() -> Unit)? = { onBackPressed() }
    /*
    事件：填充基础数据
    */
    private fun fillBasicInfo() {
        // Each field is written only when it is non-null, so a missing value leaves that row's
        // subtitle as the layout defines it.
        val entity = CacheModel.instance.getUser()
        entity.name?.let {
            findViewById<SettingTabLayout>(R.id.ll_name)?.setSubTitle(it)
        }
        entity.idcard?.let {
            findViewById<SettingTabLayout>(R.id.ll_ID_card_number)?.setSubTitle(it)
        }
        entity.cityName?.let {
            findViewById<SettingTabLayout>(R.id.ll_city)?.setSubTitle(it)
        }
    }
    /*
    事件：填充资质信息
    */
    override fun onDriverPhoto(driversPhoto: DriversPhoto) {
        // A null or empty list adds nothing. Otherwise views are appended to ll_content without
        // clearing it, so a second callback adds a second set.
        driversPhoto.photos?.takeIf {
            it.isNotEmpty()
        }?.let {
            for (value in it) {
                findViewById<LinearLayout>(R.id.ll_content).addView(
                    CertificateLayout(this, value)
                )
            }
        }
    }

    override fun handleIntent(intent: Intent) { }

    override fun initNavigation() { }

    override fun initListeners() { }
}
