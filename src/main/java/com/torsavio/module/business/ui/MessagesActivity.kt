/*
 * Shows a message centre with two tabs, system messages and notifications, each a fragment kept
 * for the life of the activity. initView sets RESULT_OK at once, so that result stands however the
 * page is left. initData picks the first tab from the KEY_GOTO_NOTIFICATION extra, which defaults
 * to the system tab. The tab clicks call showTab, which swaps the fragments and recolours both tab
 * labels.
 */
package com.torsavio.module.business.ui

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.bill.list.EventMsgFragment
import app.bill.list.SystemMsgFragment
import app.common.device.info.setOnDebouncedClick
import com.torsavio.module.business.R
import com.torsavio.module.business.ui.base.BaseBarActivity

/**
 * 消息中心：系统消息与通知两页。打开即视为已读，返回首页时带 RESULT_OK，首页清掉推送计数。
 */
class MessagesActivity : BaseBarActivity() {

    /**
     * Created lazily on first use, so a tab that is never opened never builds its fragment.
     */
    private val systemFragment by lazy { SystemMsgFragment() }
    private val eventFragment by lazy { EventMsgFragment() }
    /**
     * The fragment now on screen. It is null until the first showTab, so that call only adds and
     * has nothing to hide.
     */
    private var current: Fragment? = null

    override fun getLayoutId(): Int = R.layout.activity_messages

    override fun getTitleText(): String = "消息中心"

    override fun initView() {
        setResult(Activity.RESULT_OK)
    }

    override fun setupListeners() {
        findViewById<TextView>(R.id.tv_tab_system).setOnDebouncedClick { showTab(false) }
        findViewById<TextView>(R.id.tv_tab_event).setOnDebouncedClick { showTab(true) }
    }

    override fun initData(savedInstanceState: Bundle?) {
        showTab(intent.getBooleanExtra(KEY_GOTO_NOTIFICATION, false))
    }

    /**
     * Each page is added once and then shown or hidden, so its list and paging survive a switch.
     */
    private fun showTab(notification: Boolean) {
        val target: Fragment = if (notification) eventFragment else systemFragment
        // Tapping the tab already shown returns early, with no transaction and no recolouring.
        if (target === current) return
        val transaction = supportFragmentManager.beginTransaction()
        current?.let { transaction.hide(it) }
        // The first visit to a tab adds it to fragment_holder; later visits only show it again.
        if (target.isAdded) transaction.show(target) else transaction.add(R.id.fragment_holder, target)
        transaction.commit()
        current = target
        val selected = ContextCompat.getColor(this, R.color.colorPrimary)
        val normal = ContextCompat.getColor(this, R.color.dialog_gray)
        // Exactly one label gets the primary colour: the notification label when notification is
        // true, otherwise the system label.
        findViewById<TextView>(R.id.tv_tab_system).setTextColor(if (notification) normal else selected)
        findViewById<TextView>(R.id.tv_tab_event).setTextColor(if (notification) selected else normal)
    }

    companion object {
        const val KEY_GOTO_NOTIFICATION = "KEY_GOTO_NOTIFICATION"
    }
}
