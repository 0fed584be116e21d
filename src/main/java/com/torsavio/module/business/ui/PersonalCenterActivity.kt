/*
 * Builds a personal center screen from cached data. The user's name and car number go into two
 * text views. A four-column grid shows menu items and a vertical list shows invite banners, and
 * both come from one lazily created DrawerMenuBuilder. Both lists use the Payload<Int> item type,
 * and tapping either one sends the tapped item's key and extras to SettingsNavigator. Navigation
 * setup colors the system bars and makes the back icon close the screen.
 */
package com.torsavio.module.business.ui

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsavio.module.business.R
import app.data.Payload
import app.wallet.DrawerMenuBuilder
import com.torsavio.module.business.ui.base.BaseKoinActivity
import app.util.SettingsNavigator
import app.common.session.CacheModel
import app.common.device.info.setOnDebouncedClick
import app.ui.bank.ImageLoader
import app.ui.bank.StatusBarUtil

class PersonalCenterActivity: BaseKoinActivity() {

    /**
     * Created on first access, which happens in setupFunctions, so both lists reuse the same
     * builder instance.
     */
    private val menuBuilder: DrawerMenuBuilder by lazy { DrawerMenuBuilder(this) }
    /**
     * User info, the function grid and the activities list each bind their own views, so none of
     * the three steps reads another's result.
     */
    override fun initData(savedInstanceState: Bundle?) {
        setupUserInfo()
        setupFunctions()
        setupActivities()
    }

    override fun getLayoutId(): Int = R.layout.activity_personal_center

    override fun initNavigation() {
        StatusBarUtil.INSTANCE.setBarColors(
            this,
            ContextCompat.getColor(this, R.color.color_FAFBFE),
            ContextCompat.getColor(this, R.color.white)
        )
        findViewById<ImageView>(R.id.iv_navigation_icon).setOnDebouncedClick {
            finish()
        }
    }

    /**
     * 设置活动列表
     */
    private fun setupActivities() {
        findViewById<RecyclerView>(R.id.rvActivities).layoutManager = LinearLayoutManager(this)
        val divider = DividerItemDecoration(
            this,
            DividerItemDecoration.VERTICAL
        )
        // The divider drawn between banners is this transparent drawable, and the !! throws if it
        // cannot be loaded.
        divider.setDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.divider_transparent)!!)
        findViewById<RecyclerView>(R.id.rvActivities).addItemDecoration(divider)
        val activitiesAdapter = ActivitiesAdapter()
        val activities = menuBuilder.buildInviteBanners()
        activitiesAdapter.setList(activities)
        // position indexes the adapter's current data, so SettingsNavigator receives the key and
        // extras of the banner that was tapped.
        activitiesAdapter.setOnItemClickListener { _, _, position ->
                activitiesAdapter.data[position]?.let {
                    SettingsNavigator.navigate(it.key, it.extras)
                }
            }
        findViewById<RecyclerView>(R.id.rvActivities).adapter = activitiesAdapter
    }

    private fun setupFunctions() {
        val functions = menuBuilder.buildMenuItems()
        // Four columns: with six menu items the grid shows one full row of four and a second row
        // of two.
        findViewById<RecyclerView>(R.id.rvFunctions).layoutManager = GridLayoutManager(this, 4)
        val functionAdapter = FunctionsAdapter()
        functionAdapter.setList(functions)
        functionAdapter.setOnItemClickListener { _, _, position ->
                functionAdapter.data[position]?.let {
                    SettingsNavigator.navigate(it.key, it.extras)
                }
            }
        findViewById<RecyclerView>(R.id.rvFunctions).adapter = functionAdapter
    }

    /*
    事件：设置用户信息
    */
    private fun setupUserInfo() {
        // The user is read from the session cache at setup only, and nothing here updates these
        // views if the cached user changes later.
        val userEntity = CacheModel.instance.getUser()
        findViewById<TextView>(R.id.txt_driver_name).text = userEntity.name
        findViewById<TextView>(R.id.txt_driver_num).text = userEntity.carNo
    }

    override fun handleIntent(intent: Intent) { }

    override fun initListeners() { }

    /**
     * 功能元素适配器
     */
    private class FunctionsAdapter : BaseQuickAdapter<Payload<Int>, BaseViewHolder>(R.layout.item_route) {

        override fun convert(helper: BaseViewHolder, item: Payload<Int>) {
            // value holds the icon's drawable resource id, and a null value is passed on as -1.
            helper.setImageResource(
                R.id.img_function_logo,
                item.value ?: -1
            )
            helper.setText(R.id.txt_function_name, item.label)
        }
    }

    private class ActivitiesAdapter : BaseQuickAdapter<Payload<Int>, BaseViewHolder>(R.layout.item_activities) {

        /**
         * item is declared non-null, so Kotlin throws if the adapter ever passes a null item
         * instead of skipping it.
         */
        override fun convert(helper: BaseViewHolder, item: Payload<Int>) {
            // The view is looked up on the item view directly, and if the layout has no
            // activityLogo view the item is bound without an image.
            val view = helper.itemView.findViewById<ImageView>(R.id.activityLogo)
            if (null != view) {
                ImageLoader.INSTANCE.loadRoundedImage(view, item.value)
            }
        }
    }
}
