/*
 * Turns a notification tap into a start of MainActivity, copying across only the KEY_MESSAGE_PUSH
 * extra.
 */
package com.torsavio.module.business.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.torsavio.module.business.ui.MainActivity

/**
 * A tap on a push notification: the home screen is brought up with the message, which it opens
 * (MainActivity.handlePushIntent).
 */
class NotificationClickReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val target = Intent(context, MainActivity::class.java).apply {
            // A receiver's context needs NEW_TASK to start an activity. CLEAR_TOP with SINGLE_TOP
            // reuses a MainActivity already running, which receives this intent in onNewIntent,
            // instead of stacking a new one.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            putExtra("KEY_MESSAGE_PUSH", intent.getStringExtra("KEY_MESSAGE_PUSH"))
        }
        context.startActivity(target)
    }
}
