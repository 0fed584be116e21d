/*
 * Full-screen video player that streams a URI built from VideoManager, resumes at a second count
 * passed in the launching intent, and hands the current second back with result code 272 when the
 * user shrinks the view, presses back or reaches the end. A once-per-second Handler runnable,
 * created when the MediaPlayer reports info, advances videoProgress and updates the time label.
 * The checkbox pauses and resumes both the video and that tick. The volume seek bar and the music
 * stream volume are kept in step in both directions through VolumeChangeHelper callbacks.
 */
package com.torsavio.module.business.ui.activity

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.MediaController
import android.widget.SeekBar
import android.widget.TextView
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import com.dmap.api.VideoManager
import com.torsavio.module.business.R
import com.torsavio.module.business.utils.VolumeChangeHelper
import com.bralevex.library.util.app.ActivityLifecycleManager

class VideoFullScreenActivity : AppCompatActivity(), MediaPlayer.OnInfoListener,
    CompoundButton.OnCheckedChangeListener, SeekBar.OnSeekBarChangeListener,
    VolumeChangeHelper.VolumeChangeListener {
    var videoView: VideoView? = null
    var progressText: TextView? = null
    var progressRunnable: Runnable? = null
    var handler = Handler()
    var statusCheckBox: CheckBox? = null
    var volumeSeekBar: SeekBar? = null
    var audioManager: AudioManager? = null
    /**
     * Playback position in whole seconds; onCreate overwrites it from the "videoProgress" extra,
     * defaulting to 0.
     */
    var videoProgress = 1
    var duration = 0
    var playbackChecked = false
    var volumeHelper: VolumeChangeHelper? = null
    /**
     * True while a tick chain is posted, so onInfo and onCheckedChanged do not start a second one.
     */
    var progressScheduled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_full_screen)
        videoProgress = intent.getIntExtra("videoProgress", 0)
        videoView = findViewById(R.id.videoView)
        statusCheckBox = findViewById(R.id.video_status)
        progressText = findViewById(R.id.video_progress)
        volumeSeekBar = findViewById(R.id.seekbar_voice)
        val smallButton = findViewById<ImageView>(R.id.video_small)
        smallButton.setOnClickListener {
            // The tick is stopped first so it cannot advance the progress or call finish again
            // after this click.
            progressRunnable?.let { handler.removeCallbacks(it) }
            intent.putExtra("videoProgress", videoProgress)
            setResult(272, intent)
            finish()
        }

        val mediaController = MediaController(this@VideoFullScreenActivity)
        mediaController.setAnchorView(videoView)
        val uri = Uri.parse("https://" + "file-store.example" + "/" + VideoManager.instance.getVideoUri())
        videoView?.setMediaController(mediaController)
        videoView?.setVideoURI(uri)
        videoView?.start()
        videoView?.setOnInfoListener(this)
        statusCheckBox?.isChecked = true
        statusCheckBox?.setOnCheckedChangeListener(this)
        // Throws if ActivityLifecycleManager reports no current activity.
        val currentActivity = ActivityLifecycleManager.currentActivity()!!
        audioManager = currentActivity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val maxVolume = audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val volume = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC)
        // The bar uses the stream's own range, so a bar position is directly a volume index.
        volumeSeekBar?.max = maxVolume!!
        volumeSeekBar?.progress = volume!!
        volumeSeekBar?.setOnSeekBarChangeListener(this)
        volumeHelper = VolumeChangeHelper(this)
        volumeHelper?.registerVolumeChangeListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        if (null != volumeHelper) {
            volumeHelper!!.unregisterVolumeChangeListener()
        }
        videoView?.stopPlayback()
        videoView = null
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        playbackChecked = isChecked
        if (isChecked) {
            if (!videoView!!.isPlaying) {
                videoView?.start()
            }
            // Removing before posting keeps a single chain running when the box is rechecked.
            progressRunnable?.let { handler.removeCallbacks(it); handler.post(it); progressScheduled = true }
        } else {
            progressRunnable?.let { handler.removeCallbacks(it) }
            videoView?.pause()
            progressScheduled = false
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Runs for programmatic changes too, since fromUser is ignored; flag 0 changes the volume
        // without showing system volume UI.
        audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
    override fun onInfo(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        // onInfo can fire more than once, and each call seeks back to the tracked second; seekTo
        // takes milliseconds.
        videoView?.seekTo(videoProgress * 1000)
        // Whole seconds, truncated: 125400 ms gives 125.
        duration = mp!!.duration / 1000
        // Ticks once per second; returns the progress to the caller when the end is reached.
        progressRunnable = Runnable {
            if (progressText != null) {
                progressText!!.text = (this@VideoFullScreenActivity.formatTime(videoProgress)
                        + "/" + this@VideoFullScreenActivity.formatTime(duration))
            }
            videoProgress++

            if (videoProgress > duration) {
                videoProgress = duration
                handler.removeCallbacks(progressRunnable!!)
                intent.putExtra("videoProgress", videoProgress)
                setResult(272, intent)
                finish()
            } else {
                handler.postDelayed(progressRunnable!!, 999L)
            }
        }
        // When a chain is already running, its next tick reposts through the progressRunnable
        // field and so picks up this new runnable.
        handler.removeCallbacks(progressRunnable!!)
        if (!progressScheduled) {
            handler.post(progressRunnable!!)
        }
        progressScheduled = true
        return true
    }

    /**
     * Examples: 7 gives "0:07", 45 gives "0:45", 125 gives "2:05", 600 gives "10:00".
     */
    private fun formatTime(seconds: Int): String {
        return if (seconds < 10) {
            "0:0$seconds"
        } else if (seconds < 60) {
            "0:$seconds"
        } else {
            val remainder = seconds % 60
            val minutes = seconds / 60
            if (remainder < 10) {
                "$minutes:0$remainder"
            } else {
                minutes.toString() + ":" + remainder
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // The progress is saved before super handles the back key.
                intent.putExtra("videoProgress", videoProgress)
                setResult(272, intent)
                finish()
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        // Unchecking fires onCheckedChanged(false) if the box was checked, which pauses the video
        // and removes the tick. The lines below do the same work even when the box was already
        // unchecked.
        statusCheckBox?.isChecked = false
        progressScheduled = false

        videoView?.pause()
        progressRunnable?.let { handler.removeCallbacks(it) }
    }

    /**
     * Setting progress here fires onProgressChanged, which writes the same volume back to the
     * stream.
     */
    override fun syncVolumeBar() {
        val maxVolume = audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val volume = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC)
        volumeSeekBar?.max = maxVolume!!
        volumeSeekBar?.progress = volume!!
    }

    override fun refreshVolumeBar() {
        val maxVolume = audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val volume = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC)
        volumeSeekBar?.max = maxVolume!!
        volumeSeekBar?.progress = volume!!
    }
}
