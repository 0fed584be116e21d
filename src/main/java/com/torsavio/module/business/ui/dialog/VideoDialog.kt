/*
 * Shows a modal video dialog that streams a remote file, with a play/pause checkbox, a volume bar
 * tied to the music stream and a once-per-second elapsed-time label. The label is driven by
 * progressRunnable on the shared handler, which is built in onInfo; the checkbox, the full-screen
 * button and updateProgress stop or repost that same runnable. Closing, by the button or three
 * seconds after the counter reaches the duration, stores todayTime under LoginTime in shared
 * preferences. It then clears all handler callbacks, unregisters the volume listener and stops
 * playback.
 */
package com.torsavio.module.business.ui.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.MediaController
import android.widget.SeekBar
import android.widget.TextView
import android.widget.VideoView

import com.dmap.api.VideoManager
import com.torsavio.module.business.R
import com.torsavio.module.business.ui.activity.VideoFullScreenActivity
import com.torsavio.module.business.utils.VolumeChangeHelper
import com.bralevex.library.takephoto.camera.video.camera.util.ScreenUtils
import com.bralevex.library.util.app.ActivityLifecycleManager

class VideoDialog : Dialog, MediaPlayer.OnInfoListener, CompoundButton.OnCheckedChangeListener, SeekBar.OnSeekBarChangeListener,VolumeChangeHelper.VolumeChangeListener {
    var videoView: VideoView? = null
    /**
     * Video length in whole seconds; it stays 0 until onInfo sets it from the player.
     */
    var duration = 0
    var handler = Handler()
    /**
     * Elapsed seconds shown by the ticker. It starts at 1, is handed to the full-screen activity
     * and is reset to 1 by closeDialog.
     */
    var videoProgress = 1
    var progressRunnable: Runnable? = null
    var progressText: TextView? = null
    var seekBarVoice: SeekBar? = null
    var fullscreenButton: ImageView? = null
    var closeButton: ImageView? = null
    var statusCheckBox: CheckBox? = null
    var volumeHelper : VolumeChangeHelper? = null
    var audioManager: AudioManager? = null
    /**
     * Written to shared preferences whenever the dialog closes.
     */
    var todayTime: String
    constructor(ctx: Context, todayTime: String) : super(ctx) {
        this.todayTime = todayTime
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back and outside touches are ignored, so only the close button or the automatic close
        // ends the dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val v = LayoutInflater.from(context).inflate(R.layout.layout_dialog_video, null)
        // A 1080 px wide screen gives a 972 px wide view, and 0.75 of that makes it 729 px tall.
        val videoWidth = (ScreenUtils.getScreenWidth(context) * 0.9).toInt()
        val layoutParams = ViewGroup.LayoutParams(videoWidth, (videoWidth * 0.75).toInt())
        setContentView(v, layoutParams)
        videoView = findViewById(R.id.videoView)
        statusCheckBox = findViewById(R.id.video_status)
        progressText = findViewById(R.id.video_progress)
        closeButton = findViewById(R.id.video_close)
        fullscreenButton = findViewById(R.id.video_fullscreen)
        seekBarVoice = findViewById<SeekBar>(R.id.seekbar_voice)
        closeButton?.setOnClickListener {
            val sharedPreferences: SharedPreferences = context.getSharedPreferences("LastLoginTime", Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.putString("LoginTime", todayTime)
            editor.apply()
            dismiss()
            handler.removeCallbacksAndMessages(null)
            volumeHelper?.unregisterVolumeChangeListener()
            videoView?.stopPlayback()
        }

        fullscreenButton?.setOnClickListener{
            // The ticker is paused so the label does not advance while the other activity plays;
            // that activity receives the current second, with request code 272.
            progressRunnable?.let { handler.removeCallbacks(it) }
            val intent = Intent(context, VideoFullScreenActivity::class.java)
            intent.putExtra("videoProgress", videoProgress)
            ActivityLifecycleManager.currentActivity()!!
                .startActivityForResult(intent, 272)
        }

        val mediaController = MediaController(context)
        mediaController.setAnchorView(videoView)
        // The address is a fixed host followed by the path VideoManager returns.
        val uri = Uri.parse("https://file-store.example/" + VideoManager.instance.getVideoUri())
        videoView?.setMediaController(mediaController)
        videoView?.setVideoURI(uri)
        videoView?.start()
        videoView?.setOnInfoListener(this)
        // Checked means playing. The box is set before its listener is attached, so this does not
        // call onCheckedChanged.
        statusCheckBox?.isChecked = true
        statusCheckBox?.setOnCheckedChangeListener(this)
        audioManager =
            ActivityLifecycleManager.currentActivity()!!.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val maxVolume: Int? = audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val currentVolume: Int? = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC)
        seekBarVoice?.max = maxVolume!!
        seekBarVoice?.progress = currentVolume!!
        seekBarVoice?.setOnSeekBarChangeListener(this)
        volumeHelper = VolumeChangeHelper(context)
        volumeHelper?.registerVolumeChangeListener(this)
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            if (!videoView!!.isPlaying) {
                videoView?.start()
            }
            // Removing before posting keeps a single ticker chain running instead of two.
            progressRunnable?.let { handler.removeCallbacks(it); handler.post(it) }
        } else {
            progressRunnable?.let { handler.removeCallbacks(it) }
            videoView?.pause()
        }
    }

    override fun onInfo(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        // The player's milliseconds become whole seconds, so 95500 ms gives 95. Every info event
        // rebuilds the runnable after removing the old one.
        duration = mp?.duration!! / 1000
        progressRunnable?.let { handler.removeCallbacks(it) }
        // Updates the elapsed-time label every second and closes the dialog shortly after the end
        progressRunnable = object : Runnable {
            override fun run() {
                if (progressText != null) {
                    progressText?.text = formatSeconds(videoProgress) + "/" + formatSeconds(duration)
                }
                // With a duration of 5, the labels 1 through 5 are shown. The counter then reaches
                // 6, is clamped back to 5, and the dialog closes 3 s later.
                videoProgress += 1
                if (videoProgress > duration) {
                    videoProgress = duration
                    handler.removeCallbacks((progressRunnable)!!)
                    handler.postDelayed({ closeDialog() }, 3000)
                } else {
                    handler.postDelayed(progressRunnable!!, 999)
                }
            }
        }
        handler.post((progressRunnable)!!)
        return true
    }


    /**
     * 7 gives "0:07", 42 gives "0:42" and 125 gives "2:05". Minutes are never padded, and there is
     * no hours field.
     */
    private fun formatSeconds(cost: Int): String {
        return if (cost < 10) {
            "0:0$cost"
        } else if (cost < 60) {
            "0:$cost"
        } else {
            val min = cost / 60
            val sec = cost % 60
            if (sec < 10) {
                "$min:0$sec"
            } else {
                "$min:$sec"
            }
        }
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // This runs for changes made in code too, such as in refreshVolumeBar. Flag 0 shows no
        // system volume UI.
        audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0)
    }
    override fun onStartTrackingTouch(seekBar: SeekBar?) {}
    override fun onStopTrackingTouch(seekBar: SeekBar?) {}

    /**
     * Both callbacks re-read the music stream so the bar follows volume changes made outside the
     * dialog.
     */
    override fun refreshVolumeBar() {
        val maxVolume: Int? = audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val currentVolume: Int? = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC)
        seekBarVoice?.max = maxVolume!!
        seekBarVoice?.progress = currentVolume!!
    }

    override fun syncVolumeBar() {
        val maxVolume: Int? = audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val currentVolume: Int? = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC)
        seekBarVoice?.max = maxVolume!!
        seekBarVoice?.progress = currentVolume!!
    }


     /**
      * Does the same saving as the close button, and also clears videoView so later calls through
      * it do nothing.
      */
     fun closeDialog() {
        val sharedPreferences: SharedPreferences = context.getSharedPreferences("LastLoginTime", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putString("LoginTime", todayTime)
        editor.apply()
        dismiss()
        videoProgress = 1
        handler.removeCallbacksAndMessages(null)
        volumeHelper?.unregisterVolumeChangeListener()
        if (videoView != null) {
            videoView?.stopPlayback()
            videoView = null
        }
    }

    /**
     * The value is in seconds and seekTo takes milliseconds, so 12 gives 12000; a value of 0 or
     * less skips the seek. If the box was unchecked, checking it calls onCheckedChanged, which
     * reposts the ticker even when isCompletion is true.
     */
    fun updateProgress(value: Int?, isCompletion : Boolean) {
        if (isCompletion){
            handler.removeCallbacks((progressRunnable)!!)
        }
        videoProgress = value!!
        if (videoProgress > 0) {
            videoView?.seekTo(videoProgress * 1000)
        }
        statusCheckBox?.isChecked = true
        videoView?.start()
        // Full screen stopped the ticker; it goes on from the second handed back.
        if (!isCompletion) {
            progressRunnable?.let { handler.removeCallbacks(it); handler.post(it) }
        }
    }

}
