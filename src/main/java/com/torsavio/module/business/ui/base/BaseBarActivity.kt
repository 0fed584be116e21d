/*
 * Wraps each screen's layout in a vertical LinearLayout under a CustomToolbar, then configures
 * that toolbar once from the open hooks. Subclasses override hooks instead of touching the
 * toolbar. The hooks are read during setContentView, so any state they depend on must be ready
 * before the layout is set. The class also keeps one lazily made loading dialog and injects
 * DriverApi through Koin.
 */
package com.torsavio.module.business.ui.base

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.api.DriverApi
import app.ui.bank.StatusBarUtil
import app.ui.dialog.LoadingDialog
import com.torsavio.module.basecommon.base.BaseActivity
import com.torsavio.module.uicomponent.custom.CustomToolbar
import org.koin.android.ext.android.inject

/**
 * An activity with a CustomToolbar above its layout, a loading dialog and the API. The title bar
 * is built from the title, left, right and menu hooks below; each pair of names does the same
 * thing and the first one that returns a value wins.
 */
abstract class BaseBarActivity : BaseActivity() {

    /**
     * Replaced on each setContentView call; null until the first one.
     */
    var customToolbar: CustomToolbar? = null

    val api: DriverApi by inject()

    private var loadingDialog: Dialog? = null

    override fun setContentView(layoutResID: Int) {
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        val toolbar = CustomToolbar(this)
        customToolbar = toolbar
        root.addView(toolbar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // Added to root after the toolbar, so the screen's layout always sits below it.
        layoutInflater.inflate(layoutResID, root, true)
        super.setContentView(root)
        // Runs after the hierarchy is installed, so hooks can already look up views of the layout.
        setupToolbar(toolbar)
    }

    private fun setupToolbar(toolbar: CustomToolbar) {
        if (!isShowTitleBar()) {
            toolbar.visibility = View.GONE
            return
        }
        if (isTransparentBar()) {
            StatusBarUtil.INSTANCE.setStatusBarColor(this, Color.TRANSPARENT)
        }
        // A nonzero colour wins over isToolbarVisible. Only when it is 0 does a false
        // isToolbarVisible make the bar's background transparent, and even then the bar stays
        // shown.
        if (getTitleBarBg() != 0) {
            toolbar.setGradientColor(getTitleBarBg())
        } else if (!isToolbarVisible()) {
            toolbar.setBackgroundColor(Color.TRANSPARENT)
        }
        toolbar.setTitleCentered(isTitleCentered())
        toolbar.setTitle(getTitleText() ?: getBarTitle() ?: "")
        if (isShowBack()) {
            val icon = getLeftIcon() ?: getNavigationIcon()
            // Both null and 0 count as no icon, and setNavigationIcon is skipped.
            if (icon != null && icon > 0) {
                toolbar.setNavigationIcon(icon)
            }
            // With no hook set, the arrow calls onBackPressed.
            val action = getLeftAction() ?: getLeftClick() ?: getBackAction() ?: { onBackPressed() }
            toolbar.setNavigationListener(action)
        }
        // Captured once here and shared by the right icon and the menu text, while the menu icon
        // below calls getMenuAction again on every click.
        val rightAction = getRightAction() ?: getMenuAction()
        getRightIconRes()?.let { icon ->
            toolbar.setRightIcon(icon)
            toolbar.setRightIconListener { rightAction?.invoke() }
        }
        val menuText = getRightText() ?: getMenuText()
        if (!menuText.isNullOrEmpty()) {
            toolbar.setMenuText(menuText)
            toolbar.setMenuListener { rightAction?.invoke() }
        }
        getMenuIcon()?.let { icon ->
            toolbar.setMenuIcon(icon)
            toolbar.setMenuIconListener { getMenuAction()?.invoke() }
        }
    }

    open fun getTitleText(): String? = null

    open fun getBarTitle(): String? = null

    open fun getLeftIcon(): Int? = null

    open fun getNavigationIcon(): Int? = null

    open fun getLeftAction(): (() -> Unit)? = null

    open fun getLeftClick(): (() -> Unit)? = null

    open fun getBackAction(): (() -> Unit)? = null

    open fun getRightText(): String? = null

    open fun getMenuText(): String? = null

    open fun getRightIconRes(): Int? = null

    open fun getMenuIcon(): Int? = null

    open fun getRightAction(): (() -> Unit)? = null

    open fun getMenuAction(): (() -> Unit)? = null

    open fun isToolbarVisible(): Boolean = true

    open fun isShowTitleBar(): Boolean = true

    open fun isShowBack(): Boolean = true

    open fun isTitleCentered(): Boolean = true

    open fun isTransparentBar(): Boolean = false

    open fun getTitleBarBg(): Int = 0

    fun showLoadingDialog() {
        // Created on first use and reused afterwards. It is not shown while finishing or when
        // already showing, so repeated calls open at most one dialog.
        val dialog = loadingDialog ?: LoadingDialog.instance.createDialog(this, null).also { loadingDialog = it }
        if (!isFinishing && !dialog.isShowing) {
            dialog.show()
        }
    }

    fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }

    open fun showLoading() {
        showLoadingDialog()
    }

    open fun dismissLoading() {
        dismissLoadingDialog()
    }

    fun startActivity(clazz: Class<*>) {
        startActivity(Intent(this, clazz))
    }

    override fun onDestroy() {
        // Dismissed while the activity is still alive, so the dialog's window does not outlive it.
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroy()
    }
}
