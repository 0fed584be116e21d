/*
 * Reads the current media stream volume as a fraction of its maximum and sends a broadcast
 * carrying a volume code derived from that fraction.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import com.torsavio.module.basecommon.base.BaseApplication

object VolumeHelper {


    fun broadcastVolumeChange() {
        // 获取音量管理器:
        val mAudioManager = BaseApplication.appContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // 媒体音量的上限
        val streamMaxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        //当前音量
        val streamVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        val percent: Double = streamVolume.toDouble() / streamMaxVolume
        val context = BaseApplication.appContext
        val intent = Intent()
        intent.action = "cn.skio.ldcx.driver.action.media_volume_changed"
        // Below 30 percent the extra is 7, otherwise 6. For example, volume 4 of 15 is about 0.27
        // and sends 7.
        if (percent < 0.3) {
            intent.putExtra("volume", 7)
        } else {
            intent.putExtra("volume", 6)
        }
        context.sendBroadcast(intent)

    }

}
