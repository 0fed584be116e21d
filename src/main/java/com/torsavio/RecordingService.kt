/*
 * Ties audio recording to an order through a started service. start launches the service with the
 * order id, onStartCommand begins recording, and stop ends the service, whose onDestroy stops the
 * recorder. The companion watches AudioRecorder, which reports each order it stops. If completed
 * was set by then, the companion uploads the recording file as a multipart form and posts a
 * URLReportEvent with the returned URL. completed is process-wide state: start clears it, other
 * code sets it, and update consumes it.
 */
package com.torsavio

import android.app.Activity
import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.lifecycle.LifecycleOwner
import app.RecordFiles
import app.common.net.HttpExec
import app.file.FileApiManager
import app.recorder.AudioRecorder
import com.torsavio.event.URLReportEvent
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.greenrobot.eventbus.EventBus
import org.slf4j.LoggerFactory
import java.util.Observable
import java.util.Observer

/**
 * Records the trip audio of one order while the trip page is open. When the order was completed,
 * the recording is uploaded after the stop and its URL is reported for the order.
 */
class RecordingService : Service() {

    /**
     * The order being recorded, or null when nothing is recording.
     */
    private var orderId: String? = null

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent, or a missing or empty id, leaves the service as it is.
        val id = intent?.getStringExtra(KEY_ORDER_ID)
        // A repeated start for the order being recorded keeps the running recording.
        if (!id.isNullOrEmpty() && id != orderId) {
            // Switching to another order stops the old recording first, which also makes
            // AudioRecorder report the old order to update.
            orderId?.let { AudioRecorder.INSTANCE.stopRecord(it) }
            orderId = id
            AudioRecorder.INSTANCE.startRecord(id)
        }
        // If the system kills the process, the service is not recreated and the recording does not
        // resume by itself.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopping the recorder here leads to the stop report and, when completed is set, to the
        // upload.
        orderId?.let { AudioRecorder.INSTANCE.stopRecord(it) }
        orderId = null
    }

    /**
     * The companion itself is the observer, so one registration serves every service instance. It
     * is added when the RecordingService class is first initialised, for example by the first call
     * to start.
     */
    companion object : Observer {
        private const val KEY_ORDER_ID = "order_id"
        private val logger = LoggerFactory.getLogger("RecordingService")

        /**
         * Set when the bill of the recorded order was sent; only then is the recording uploaded.
         */
        @Volatile
        var completed = false

        init {
            AudioRecorder.INSTANCE.addObserver(this)
        }

        fun shouldUpload(): Boolean {
            return completed
        }

        fun start(orderId: String, activity: Activity) {
            // Cleared before a new recording, so a completion left over from an earlier order
            // cannot upload this one.
            completed = false
            val intent = Intent(activity, RecordingService::class.java)
            intent.putExtra(KEY_ORDER_ID, orderId)
            activity.startService(intent)
        }

        fun stop(orderId: String?, activity: Activity) {
            logger.info("stop recording, order={}", orderId)
            // The order id is only logged. stopService ends whichever order the service is
            // recording.
            activity.stopService(Intent(activity, RecordingService::class.java))
        }

        /**
         * AudioRecorder reports the order id once its recorder has stopped.
         */
        override fun update(o: Observable?, arg: Any?) {
            // Any argument that is not a String id is ignored.
            val orderId = arg as? String ?: return
            if (shouldUpload()) {
                // Reset before uploading, so a second stop report for the same order does not
                // upload again.
                completed = false
                upload(orderId)
            }
        }

        private fun upload(orderId: String) {
            val file = RecordFiles.INSTANCE.getRecordFile(orderId)
            // When the file is missing, this is logged and nothing is uploaded.
            if (!file.exists()) {
                logger.info("no recording for order {}", orderId)
                return
            }
            // A single form part named files, carrying the file's own name and the audio/aac type.
            val body = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("files", file.name, file.asRequestBody("audio/aac".toMediaType()))
                .build()
            with(HttpExec) {
                // with(HttpExec) brings execute into scope. A null LifecycleOwner ties the call to
                // no screen, and the three lambdas handle success, an HTTP error and an API error.
                // The URL comes from the first result entry marked successful. A null list, or one
                // with no successful entry, posts no event.
                FileApiManager.instance.getFileApi().uploadStreamBatch(body).execute(null as LifecycleOwner?, { result ->
                    val url = result?.firstOrNull { it.success == true }?.validUrl
                    logger.info("recording uploaded, order={}, url={}", orderId, url)
                    if (url != null) {
                        EventBus.getDefault().post(URLReportEvent(url, orderId))
                    }
                }, {
                    logger.info("upload httpError:" + it.msg)
                }, {
                    logger.info("upload apiError:" + it.msg)
                })
            }
        }
    }
}
