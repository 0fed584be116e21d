/*
 * Keeps a stack of the activities that have started and not yet stopped, and uses the top one as
 * the target for status tips. Network callbacks and broadcasts both end in TopTipUtil.updateTip,
 * run on that activity's UI thread. The listeners are registered when the stack reaches one entry
 * and dropped when the last visible activity stops, so they are live only while some screen is
 * shown. Each start also refreshes the tip and, on screens outside an exclusion list with a cached
 * flag set, checks GPS and location permissions, blocking with a dialog when one is missing.
 */
package com.torsavio.module.business.toptip

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle

import app.common.session.CacheModel
import app.toptip.TopTipUtil
import app.shared.core.common.util.ActivityChecker
import app.shared.core.common.util.SettingsLauncher
import app.util.VolumeHelper
import app.util.permission.LocationPermissions

import com.torsavio.module.business.ui.RegisterActivity
import com.torsavio.module.business.ui.SplashActivity
import com.torsavio.module.business.webview.WebViewActivity
import com.bralevex.library.location.common.util.LocationUtil

import java.util.Stack

/**
 * Receives callbacks only after being passed to Application.registerActivityLifecycleCallbacks,
 * and one instance must serve the whole app so the stack reflects every visible screen.
 */
class TopTipActivityLifecycle : Application.ActivityLifecycleCallbacks {
    /**
     * Ordered by start time, so peek() gives the most recently started activity that is still
     * visible; stopping a lower activity removes it from the middle.
     */
    private var activityStack = Stack<Activity>()

    private var connectivityManager: ConnectivityManager? = null

    /**
     * Network callbacks arrive on a ConnectivityManager thread rather than the main thread, hence
     * the locked peek and the hop to runOnUiThread.
     */
    private val networkCallback: ConnectivityManager.NetworkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            // The return inside the inline synchronized block leaves onAvailable itself, so
            // nothing is posted when no activity is visible.
            val activity = synchronized(activityStack) {
                if (activityStack.isEmpty()) return
                activityStack.peek()
            }
            activity?.runOnUiThread { TopTipUtil.instance.updateTip(activity, 1) }
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            val activity = synchronized(activityStack) {
                if (activityStack.isEmpty()) return
                activityStack.peek()
            }
            // Uses the same exempt/non-exempt choice of tip code as onActivityStarted.
            activity?.runOnUiThread {
                if (!ActivityChecker.isExempt(activity))
                    TopTipUtil.instance.updateTip(activity, 2)
                else
                    TopTipUtil.instance.updateTip(activity, 1)
            }
        }
    }

    /**
     * Registered without a handler, so onReceive runs on the main thread and runOnUiThread
     * executes at once.
     */
    private val topTipReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            when (action) {
                "cn.skio.ldcx.driver.action.media_volume_changed" -> {
                    if (activityStack.isEmpty()) return
                    val activity = activityStack.peek()
                    activity?.runOnUiThread {
                        // A sender that omits the extra gets 6 here, and 3 for the GPS extra
                        // below.
                        val volume = intent.getIntExtra("volume", 6)
                        TopTipUtil.instance.updateTip(activity, volume)
                    }
                }
                "cn.skio.ldcx.driver.action.gps_signal_changed" -> {
                    if (activityStack.isEmpty()) return
                    val activity = activityStack.peek()
                    activity?.runOnUiThread {
                        val gps = intent.getIntExtra("gps", 3)
                        TopTipUtil.instance.updateTip(activity, gps)
                    }
                }
                "android.media.VOLUME_CHANGED_ACTION" -> VolumeHelper.broadcastVolumeChange()
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {
        // The push comes before the size check so the first visible activity sees a size of 1.
        addActivity(activity)
        // Listeners are registered when the first activity becomes visible
        if (activityStack.size == 1) registerListeners(activity.applicationContext)
        if (activityStack.size > 0) {
            activity.runOnUiThread {
                if (!ActivityChecker.isExempt(activity))
                    TopTipUtil.instance.updateTip(activity, 2)
                else
                    TopTipUtil.instance.updateTip(activity, 1)
            }
            // Screens on which the GPS and location permission prompts are not shown
            val classes = arrayOf("InputMobileActivity", "LoginActivity",
                    SplashActivity::class.java.simpleName, WebViewActivity::class.java.simpleName, RegisterActivity::class.java.simpleName)
            // Matching is by simple name only, so a class with one of these names in any package
            // is also skipped.
            if (!classes.contains(activity.javaClass.simpleName)) {
                VolumeHelper.broadcastVolumeChange()
                // The cached boolean gates both the GPS and the permission checks.
                if (CacheModel.instance.getBooleanCache()) {
                    if (!LocationUtil.gpsIsOpen(activity)) {
                        // The dialog cannot be dismissed by back or outside taps: one button opens
                        // location settings, the other finishes the activity. Coming back from
                        // settings starts the activity again, which repeats the check.
                        AlertDialog.Builder(activity)
                                .setMessage("请打开GPS开关，否则功能无法正常使用")
                                .setPositiveButton("确定") { _, _ ->
                                    SettingsLauncher.openLocationSettings(activity)
                                }
                                .setNegativeButton("关闭") { _, _ -> activity.finish() }
                                .setCancelable(false).create().show()
                        // Returning here skips the permission loop, so at most one dialog is shown
                        // per start.
                        return
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        val permissions = LocationPermissions.instance.getPermissions(false)
                        // The first missing permission shows its dialog and returns, so later
                        // permissions are not checked until the next start.
                        for (permission in permissions) {
                            if (activity.checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                                AlertDialog.Builder(activity)
                                        .setMessage("请开启定位权限，否则功能无法正常使用")
                                        .setPositiveButton("确定") { _, _ ->
                                            SettingsLauncher.openAppSettings(activity)
                                        }
                                        .setNegativeButton("关闭") { _, _ -> activity.finish() }
                                        .setCancelable(false).create().show()
                                return
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    /**
     * Size is read before removal, so a value of 1 means this is the last visible activity.
     * Example: with A shown, starting B gives size 2, then stopping A still sees 2, so nothing is
     * unregistered and the stack drops to 1.
     */
    override fun onActivityStopped(activity: Activity) {
        // Listeners are dropped when the last visible activity stops
        if (activityStack.size == 1) {
            unregisterListeners(activity.applicationContext)
        }
        removeActivity(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    fun addActivity(activity: Activity?) {
        activity?.let {
            activityStack.add(it)
        }
    }

    fun removeActivity(activity: Activity?) {
        activity?.let {
            activityStack.remove(it)
        }
    }

    fun unregisterListeners(context: Context) {

        // Failures during unregistration are swallowed, such as unregistering when nothing was
        // registered.
        try {
            connectivityManager?.unregisterNetworkCallback(networkCallback)
            context.unregisterReceiver(topTipReceiver)
        } catch (e: Exception) {

        }
    }

    /**
     * From N the default network is followed, on L to M an internet-capable Wi-Fi or cellular
     * request is used, and below L only the broadcasts are registered.
     */
    fun registerListeners(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager?.registerDefaultNetworkCallback(networkCallback)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val builder = NetworkRequest.Builder()
            builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            val request = builder.build()
            connectivityManager?.registerNetworkCallback(request, networkCallback)
        }
        val filter = IntentFilter()
        filter.addAction("cn.skio.ldcx.driver.action.gps_signal_changed")
        filter.addAction("cn.skio.ldcx.driver.action.media_volume_changed")
        filter.addAction("android.media.VOLUME_CHANGED_ACTION")
        // From API 33 a dynamic receiver must say whether other apps may reach it; these actions
        // come from the app itself and the system, so it is not exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(topTipReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(topTipReceiver, filter)
        }
    }
}
