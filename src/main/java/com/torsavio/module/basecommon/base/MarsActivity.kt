/*
 * Gives every activity a network bar laid over the content frame. showNetworkTip checks
 * connectivity, adds a TextView at the top and remembers it in networkTipView, and hideNetworkTip
 * removes it. The field makes both calls repeatable: a second show while the bar is up does
 * nothing, and hide with no bar only clears the field.
 */
package com.torsavio.module.basecommon.base

import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.torsavio.module.basecommon.R

/**
 * Root of the app's activities. showNetworkTip shows a "no network" bar over the top of the content and
 * hideNetworkTip removes it again (the top tips call them when the network is lost and back).
 */
open class MarsActivity : AppCompatActivity() {

    private var networkTipView: View? = null

    fun hideNetworkTip() {
        // Removes the bar from whatever parent holds it now.
        networkTipView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
        }
        networkTipView = null
    }

    fun showNetworkTip() {
        // Only one bar is shown at a time.
        if (networkTipView != null) return
        // Also called as each screen starts: the bar shows only while there is no connection.
        val connectivity = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when there is no network, which counts as disconnected.
        if (connectivity.activeNetworkInfo?.isConnected == true) return
        // If the content frame is not found, nothing is shown and the field stays null, so a later
        // call tries again.
        val content = findViewById<FrameLayout>(android.R.id.content) ?: return
        val tip = TextView(this)
        tip.setText(R.string.str_network_unavailable)
        tip.setTextColor(Color.WHITE)
        tip.setBackgroundColor(Color.parseColor("#E6F5A623"))
        tip.gravity = Gravity.CENTER
        // The padding is in pixels, so the bar's height changes with screen density.
        tip.setPadding(0, 24, 0, 24)
        // Added last to the FrameLayout and aligned to the top, so it lies over the content
        // instead of pushing it down.
        content.addView(tip, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP))
        networkTipView = tip
    }
}
