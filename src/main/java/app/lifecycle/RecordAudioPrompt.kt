package app.lifecycle

import android.Manifest
import android.app.Activity
import app.util.DialogHelper
import app.util.SettingsNavigator
import com.blankj.utilcode.util.PermissionUtils
import com.torsavio.RecordingService
import com.torsavio.module.business.R
import com.bralevex.library.permission.PermissionManager

class RecordAudioPrompt(private var activity: Activity, private val filePath: String?) : LifeCycleComponent() {

    /**
     * Both the grant callback and onRefresh call startRecording. This flag keeps the service from
     * being started twice.
     */
    private var started = false

    companion object {}

    override fun onStart() {
        super.onStart()
        val permissions = arrayOf(Manifest.permission.RECORD_AUDIO)
        PermissionManager.instance.requestPermission(activity, permissions) {
            onGranted {
                startRecording()
            }
            onDenied {
                DialogHelper.showAlertSingleButtonDialog(
                        activity,
                        activity.getString(R.string.str_record_hint),
                        activity.getString(R.string.btn_go_setting),
                        {
                            SettingsNavigator.openAppSettings(activity.applicationContext)
                        }
                )
            }
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        startRecording()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (RecordingService.shouldUpload()) {
            logger.debug("上传录音")
        } else {
            logger.debug("不上传录音")
        }
        // Called on every destroy, even when recording never started or the path is null.
        RecordingService.stop(filePath, activity)
    }

    fun startRecording() {
        // A null path disables recording entirely.
        filePath ?: return
        if (started) return
        // Checked again here because onRefresh can run after a denial or before the grant arrives.
        if (PermissionUtils.isGranted(*arrayOf(Manifest.permission.RECORD_AUDIO))) {
            started = true
            RecordingService.start(filePath, activity)
        }
    }
}
