/*
 * Receives push SDK callbacks and turns them into logs, EventBus posts, database rows, speech and
 * status-bar notifications. Command results are routed by action code in onReceiveCommandResult to
 * four handlers, which map result codes to string resources and only log them. A pass-through
 * message in onReceiveMessageData is acknowledged and decoded as UTF-8 JSON. If it has a "type"
 * key it is forwarded as a PushMsgEntity; otherwise it is parsed into a MessageEntity, which is
 * stored, optionally spoken, optionally posted, and passed to showNotification when no activity is
 * started. The companion's notification counter is shared by every service instance and cycles
 * from 1 to maxNotificationId.
 */
package com.torsavio.module.business.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.common.session.CacheModel
import app.util.ActivityStackTracker
import app.util.json.MoshiHolder
import app.speech.SpeechManager
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.PushManager
import com.igexin.sdk.message.BindAliasCmdMessage
import com.igexin.sdk.message.FeedbackCmdMessage
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage
import com.igexin.sdk.message.SetTagCmdMessage
import com.igexin.sdk.message.UnBindAliasCmdMessage
import com.torsavio.module.basecommon.base.BaseApplication
import com.torsavio.module.basecommon.entity.UserEntity
import com.torsavio.module.basecommon.entity.event.GetuiMessageEvent
import com.torsavio.module.business.R
import com.torsavio.module.business.broadcast.NotificationClickReceiver
import com.torsavio.module.business.model.entity.MessageEntity
import com.torsavio.module.business.model.entity.MessageEntityJsonAdapter
import com.torsavio.module.business.model.entity.PushMsgEntity
import com.torsavio.module.business.model.db.AppDatabase
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.io.IOException

/**
 * 继承 GTIntentService 接收来自个推的消息<br></br>
 * onReceiveMessageData 处理透传消息<br></br>
 * onReceiveClientId 接收 cid <br></br>
 * onReceiveOnlineState cid 离线上线通知 <br></br>
 * onReceiveCommandResult 各种事件处理回执 <br></br>
 */
class GetuiIntentService : GTIntentService() {

    companion object {
        private const val TAG = "GetuiIntentService"

        /**
         * Upper bound of the cycling notification id; it is public and mutable, so other code can
         * change it. With 10, the eleventh notification reuses id 1 and replaces whatever
         * notification still holds that id.
         */
        var maxNotificationId = 10

        // The SDK re-creates the service between pushes, so the counter lives here.
        private var notificationId: Int = 0
    }

    /**
     * 标签处理结果返回（每次上传标签都会返回结果 ）
     * @param cmdMessage
     */
    private fun handleSetTagResult(cmdMessage: SetTagCmdMessage) {
        val sn = cmdMessage.sn
        val code = cmdMessage.code
        // The code is converted with Integer.valueOf before matching. Any value without a branch,
        // such as 20007, gets the same unknown-exception text as 20005.
        val text: String = when (Integer.valueOf(code)) {
            0 -> resources.getString(R.string.add_tag_success)
            20001 -> resources.getString(R.string.add_tag_error_count)
            20002 -> resources.getString(R.string.add_tag_error_frequency)
            20003 -> resources.getString(R.string.add_tag_error_repeat)
            20004 -> resources.getString(R.string.add_tag_error_unbind)
            20005 -> resources.getString(R.string.add_tag_unknown_exception)
            20006 -> resources.getString(R.string.add_tag_error_null)
            20008 -> resources.getString(R.string.add_tag_error_not_online)
            20009 -> resources.getString(R.string.add_tag_error_black_list)
            20010 -> resources.getString(R.string.add_tag_error_exceed)
            else -> resources.getString(R.string.add_tag_unknown_exception)
        }

        // The mapped text is only logged; no caller receives the result.
        Log.d(TAG, "settag result sn = $sn, code = $code, text = $text")
    }

    /*
     * 通知到达
     */
    override fun onNotificationMessageArrived(context: Context, msg: GTNotificationMessage) {
        // Arrival of an SDK-shown notification is only logged and changes no state.
        val taskId = msg.taskId
        val messageId = msg.messageId
        val title = msg.title
        val content = msg.content

        // trimIndent removes the blank first and last lines and the five-space indent shared by
        // the rest, leaving one field per log line.
        Log.d(TAG, ("\n" +
                "     onNotificationMessageArrived -> " +
                "appid = ${msg.appid}\n" +
                "     taskid = $taskId\n" +
                "     messageid = $messageId\n" +
                "     pkg = ${msg.pkgName}\n" +
                "     cid = ${msg.clientId}\n" +
                "     title = $title\n" +
                "     content = $content\n" +
                "     ").trimIndent())
    }

    /*
     * 通知点击回调
     */
    override fun onNotificationMessageClicked(context: Context, msg: GTNotificationMessage) {
        // 接受返回的点击通知事件
        val taskId = msg.taskId
        // SDK notification clicks are only logged; notifications built by showNotification send
        // their clicks to NotificationClickReceiver instead.
        val messageId = msg.messageId
        val title = msg.title
        val content = msg.content

        Log.d(TAG, ("\n" +
                "     onNotificationMessageClicked -> " +
                "appid = ${msg.appid}\n" +
                "     taskid = $taskId\n" +
                "     messageid = $messageId\n" +
                "     pkg = ${msg.pkgName}\n" +
                "     cid = ${msg.clientId}\n" +
                "     title = $title\n" +
                "     content = $content\n" +
                "     ").trimIndent())
    }

    override fun onReceiveClientId(context: Context, cid: String) {
        Log.e(TAG, "onReceiveClientId -> clientid = $cid")

        // Each call posts a new GetuiMessageEvent, so subscribers receive every cid the SDK
        // reports.
        EventBus.getDefault().post(GetuiMessageEvent(cid))
    }

    override fun onReceiveCommandResult(context: Context, cmdMessage: GTCmdMessage) {
        Log.d(TAG, "onReceiveCommandResult -> $cmdMessage")

        // Actions not listed here are only logged above. Each cast assumes the SDK delivers the
        // matching subclass for that action code.
        when (cmdMessage.action) {
            10009 -> handleSetTagResult(cmdMessage as SetTagCmdMessage)
            10010 -> handleBindAliasResult(cmdMessage as BindAliasCmdMessage)
            10011 -> handleUnBindAliasResult(cmdMessage as UnBindAliasCmdMessage)
            10006 -> handleFeedbackResult(cmdMessage as FeedbackCmdMessage)
        }
    }

    /**
     * The Moshi adapter's fromJson(String) declares IOException, and this method lets it propagate
     * instead of catching it.
     */
    @Throws(IOException::class)
    override fun onReceiveMessageData(context: Context, msg: GTTransmitMessage) {
        val taskId = msg.taskId
        val messageId = msg.messageId
        val payload = msg.payload

        // 第三方回执调用接口
        val result = PushManager.getInstance().sendFeedbackMessage(context, taskId, messageId, 90001)
        // The feedback id 90001 is sent unchanged. A failed send is only logged, and processing
        // continues.
        Log.d(TAG, "call sendFeedbackMessage = " + if (result) "success" else "failed")

        Log.d(TAG, ("\n" +
                "     onReceiveMessageData -> " +
                "appid = ${msg.appid}\n" +
                "     taskid = $taskId\n" +
                "     messageid = $messageId\n" +
                "     pkg = ${msg.pkgName}\n" +
                "     cid = ${msg.clientId}\n" +
                "     ").trimIndent())

        // A null payload is only logged; control then reaches the separator log at the end.
        if (payload == null) {
            Log.e(TAG, "receiver payload = null")
        } else {
            val data = String(payload, Charsets.UTF_8)

            Log.d(TAG, "receiver payload = $data")

            // A business message carries a type and goes to PushMessageManager.
            val json = JSONObject(data)
            // The JSONObject constructor throws org.json's JSONException for text that is not a
            // JSON object, and nothing here catches it.
            if (json.has("type")) {
                // getInt requires "type" to be numeric. body is read with opt, so a missing body
                // gives null and an object gives its JSON text. For example,
                // {"type":3,"body":{"a":1}} posts PushMsgEntity(3, "{\"a\":1}").
                EventBus.getDefault().post(PushMsgEntity(json.getInt("type"), json.opt("body")?.toString()))
                // Returning here skips storage, speech, the notification and the closing separator
                // log.
                return
            }

            // A new adapter and Moshi instance are built for every message.
            val messageEntity = MessageEntityJsonAdapter(
                    MoshiHolder.instance.buildMoshi()).fromJson(data)

            // A null parse result, for example from the payload null, ends processing without
            // storing or notifying.
            if (messageEntity != null) {
                val messageDao = AppDatabase.getInstance(context).messageDao()
                if (messageEntity.topFlag == 1) {
                    // Clearing runs before the insert. Reversing the order could reset the new
                    // message's flag as well.
                    messageDao.clearTopFlag()
                }
                messageDao.insert(messageEntity)

                // Records whether the broadcast condition passed. It is forwarded to the
                // notification even when no speech was produced.
                var isSpeech = false

                // Only the value 1 enables broadcasting; null or any other value skips it.
                val broadcastFlag = messageEntity.broadcastFlag
                // 是否播报
                if (broadcastFlag != null &&
                        1 == broadcastFlag) {
                    // 非上班状态，或应用处于后台时播报消息
                    if (CacheModel.instance.workStatus != UserEntity.WorkStatus.ON_SERVICE.state
                            || (!ActivityStackTracker.INSTANCE.hasStartedActivities()
                                    && !ActivityStackTracker.createdActivities.empty())) {
                        // Reached when the work status is not ON_SERVICE, or when no activity is
                        // started while the created-activity stack is non-empty. For example, on
                        // duty with a started activity, nothing is spoken.
                        val text = messageEntity.broadcastText
                        if (text != null) {
                            SpeechManager.speakWithMode(text, 1)
                        }
                        // Set even when broadcastText is null, in which case nothing is spoken.
                        isSpeech = true
                    }
                }
                // 是否显示
                if (messageEntity.showRegion != null && 1 == messageEntity.showRegion) {
                    // 发消息推送
                    EventBus.getDefault().post(messageEntity)
                }

                // 如果没有已启动的 Activity 则显示通知栏通知
                if (!ActivityStackTracker.INSTANCE.hasStartedActivities()) {
                    // Runs whenever no activity is started, regardless of showRegion or speech.
                    // isSpeech travels into the click intent.
                    showNotification(messageEntity, isSpeech)
                }
            }
        }

        // Logged for null payloads and entity messages, but not for typed messages, which return
        // earlier.
        Log.d(TAG, "----------------------------------------------------------------------------------------------")
    }

    /**
     * The online state is only logged and is not stored.
     */
    override fun onReceiveOnlineState(context: Context, online: Boolean) {
        Log.d(TAG, "onReceiveOnlineState -> ${if (online) "online" else "offline"}")
    }

    /**
     * The service pid is only logged.
     */
    override fun onReceiveServicePid(context: Context, pid: Int) {
        Log.d(TAG, "onReceiveServicePid -> $pid")
    }

    /**
     * 别名绑定处理结果
     * @param cmdMessage
     */
    private fun handleBindAliasResult(cmdMessage: BindAliasCmdMessage) {
        val sn = cmdMessage.sn
        val code = cmdMessage.code
        // 30004 has no branch and maps to the unknown-exception text, as does any other unlisted
        // code.
        val text: String = when (Integer.valueOf(code)) {
            0 -> resources.getString(R.string.bind_alias_success)
            30001 -> resources.getString(R.string.bind_alias_error_frequency)
            30002 -> resources.getString(R.string.bind_alias_error_param_error)
            30003 -> resources.getString(R.string.bind_alias_error_request_filter)
            30005 -> resources.getString(R.string.bind_alias_error_cid_lost)
            30006 -> resources.getString(R.string.bind_alias_error_connect_lost)
            30007 -> resources.getString(R.string.bind_alias_error_alias_invalid)
            30008 -> resources.getString(R.string.bind_alias_error_sn_invalid)
            else -> resources.getString(R.string.bind_alias_unknown_exception)
        }
        // As with tags, the bind result is only logged.
        Log.d(TAG, "bindAlias result sn = $sn, code = $code, text = $text")
    }

    /**
     * 别名解绑定处理结果
     * @param cmdMessage
     */
    private fun handleUnBindAliasResult(cmdMessage: UnBindAliasCmdMessage) {
        val sn = cmdMessage.sn
        val code = cmdMessage.code
        // The unbind codes mirror the bind mapping, including the missing 30004.
        val text: String = when (Integer.valueOf(code)) {
            0 -> resources.getString(R.string.unbind_alias_success)
            30001 -> resources.getString(R.string.unbind_alias_error_frequency)
            30002 -> resources.getString(R.string.unbind_alias_error_param_error)
            30003 -> resources.getString(R.string.unbind_alias_error_request_filter)
            30005 -> resources.getString(R.string.unbind_alias_error_cid_lost)
            30006 -> resources.getString(R.string.unbind_alias_error_connect_lost)
            30007 -> resources.getString(R.string.unbind_alias_error_alias_invalid)
            30008 -> resources.getString(R.string.unbind_alias_error_sn_invalid)
            else -> resources.getString(R.string.unbind_alias_unknown_exception)
        }

        Log.d(TAG, "unbindAlias result sn = $sn, code = $code, text = $text")
    }

    /**
     * 第三方回执接口调用
     * @param cmdMessage
     */
    private fun handleFeedbackResult(cmdMessage: FeedbackCmdMessage) {
        // Reached through action 10006. The feedback acknowledgment fields are only logged.
        val appid = cmdMessage.appid
        val taskId = cmdMessage.taskId
        val actionid = cmdMessage.actionId
        val result = cmdMessage.result
        val timestamp = cmdMessage.timeStamp
        val cid = cmdMessage.clientId

        Log.d(TAG, ("\n" +
                "     onReceiveCommandResult -> " +
                "appid = $appid\n" +
                "     taskid = $taskId\n" +
                "     actionid = $actionid\n" +
                "     result = $result\n" +
                "     cid = $cid\n" +
                "     timestamp = $timestamp\n" +
                "     ").trimIndent())
    }

    // 创建通知栏通知
    private fun showNotification(messageEntity: MessageEntity, isSpeech: Boolean) {
        // Uses the application context from BaseApplication rather than this service instance.
        val context = BaseApplication.appContext

        val title = messageEntity.title
        val text = messageEntity.summary

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val name = context.getString(R.string.notification_channel_name_push)

        // ID 自增 1，到一定数值后从头开始
        notificationId++
        if (notificationId > maxNotificationId) {
            // The counter starts at 0, so the first id is 1. With maxNotificationId 10 the ids run
            // 1 through 10 and then restart at 1.
            notificationId = 1
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id must match the one given to the builder below. The channel is created
            // on every call, and the platform accepts re-creating an existing id.
            val channel = NotificationChannel("com.torsavio.module.business_push", name,
                    NotificationManager.IMPORTANCE_DEFAULT)
            // Repeats the importance already passed to the constructor.
            channel.importance = NotificationManager.IMPORTANCE_DEFAULT
            channel.enableVibration(true)
            channel.enableLights(true)
            notificationManager.createNotificationChannel(channel)
        }

        val builder = NotificationCompat.Builder(context, "com.torsavio.module.business_push")

        // set small icon
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop on, the status-bar icon, accent colour and public lock-screen
            // visibility are set; older versions fall back to the launcher icon.
            builder.setSmallIcon(R.drawable.ic_statusbar_notification)
            builder.color = ContextCompat.getColor(context, R.color.colorAccent)
            builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        } else {
            builder.setSmallIcon(R.mipmap.ic_launcher)
        }

        // set title
        builder.setContentTitle(title)
        // set description
        builder.setContentText(text)
        // The big-text style lets the full summary show when the notification is expanded.
        val bigTextStyle = NotificationCompat.BigTextStyle()
        bigTextStyle.bigText(text)
        builder.setStyle(bigTextStyle)
        // set scroll text
        builder.setTicker(title)
        // DEFAULT_ALL requests sound, vibration and lights. From Android O on, the channel
        // settings govern these instead.
        builder.setDefaults(NotificationCompat.DEFAULT_ALL)
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
        // Tapping removes the notification.
        builder.setAutoCancel(true)


        // PendingIntent
        val intent = Intent(context, NotificationClickReceiver::class.java)

        // The entity is serialized back to JSON so that NotificationClickReceiver gets the whole
        // message under KEY_MESSAGE_PUSH.
        intent.putExtra("KEY_MESSAGE_PUSH",
                MessageEntityJsonAdapter(
                        MoshiHolder.instance.buildMoshi()).toJson(messageEntity))
        intent.putExtra("KEY_MESSAGE_IS_SPEECH", isSpeech)

        // The request code is the current time truncated to Int. Notifications created in
        // different milliseconds therefore get separate PendingIntents instead of
        // FLAG_UPDATE_CURRENT overwriting an earlier one's extras.
        val pendingIntent = PendingIntent.getBroadcast(context, System.currentTimeMillis().toInt(),
                intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        builder.setContentIntent(pendingIntent)

        // Posting under a reused id replaces the older notification that holds it.
        notificationManager.notify(notificationId, builder.build())
    }
}
