/*
 * Wraps one BroadcastReceiver on the given context that passes volume and headset changes to a
 * single listener. Register sets the listener and registers the receiver only the first time;
 * unregister removes both, and the same context serves both calls.
 */
package com.torsavio.module.business.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import com.torsavio.module.basecommon.constant.Constant

/**
 * Tells a volume bar when the music volume changes (hardware keys) or when the output is switched
 * by plugging a headset in or out.
 */
class VolumeChangeHelper(private val context: Context) {

    interface VolumeChangeListener {
        /** The music stream volume changed. */
        fun syncVolumeBar()

        /** The output changed, so the range and the volume may both differ. */
        fun refreshVolumeBar()
    }

    private var listener: VolumeChangeListener? = null
    /**
     * Non-null exactly while registered; this is what stops a second registration.
     */
    private var receiver: BroadcastReceiver? = null

    fun registerVolumeChangeListener(listener: VolumeChangeListener) {
        this.listener = listener
        // A second register call only swaps the listener; the live receiver reads the field on
        // each broadcast, so it reports to the new one.
        if (receiver != null) return
        val volumeReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when (intent.action) {
                    Constant.BroadcastActions.VOLUME_CHANGED_ACTION -> {
                        // Other streams are ignored, and so are intents without the stream extra,
                        // which read as -1.
                        if (intent.getIntExtra(EXTRA_VOLUME_STREAM_TYPE, -1) == AudioManager.STREAM_MUSIC) {
                            this@VolumeChangeHelper.listener?.syncVolumeBar()
                        }
                    }
                    Intent.ACTION_HEADSET_PLUG -> this@VolumeChangeHelper.listener?.refreshVolumeBar()
                }
            }
        }
        val filter = IntentFilter().apply {
            addAction(Constant.BroadcastActions.VOLUME_CHANGED_ACTION)
            addAction(Intent.ACTION_HEADSET_PLUG)
        }
        context.registerReceiver(volumeReceiver, filter)
        receiver = volumeReceiver
    }

    fun unregisterVolumeChangeListener() {
        // Calling this without a prior register does nothing.
        receiver?.let { context.unregisterReceiver(it) }
        receiver = null
        listener = null
    }

    companion object {
        const val EXTRA_VOLUME_STREAM_TYPE = "android.media.EXTRA_VOLUME_STREAM_TYPE"
    }
}
