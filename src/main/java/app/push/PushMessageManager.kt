package app.push

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.common.device.info.metersToKm
import app.common.session.CacheModel
import app.netty.message.NettyMessageFactory
import app.speech.SpeechManager
import app.util.ActivityStackTracker
import app.util.json.MoshiHolder
import com.torsavio.module.basecommon.base.BaseApplication
import com.torsavio.module.basecommon.entity.OrderEntity
import com.torsavio.module.basecommon.entity.OrderEntityJsonAdapter
import com.torsavio.module.basecommon.entity.UserEntity
import com.torsavio.module.basecommon.entity.event.HomePageDataEvent
import com.torsavio.module.basecommon.entity.event.SystemMsgEvent
import com.torsavio.module.basecommon.entity.event.TokenExpiredEvent
import com.torsavio.module.business.R
import com.torsavio.module.business.model.entity.HotFixEntity
import com.torsavio.module.business.model.entity.HotFixEntityJsonAdapter
import com.torsavio.module.business.model.entity.PushMsgEntity
import com.torsavio.module.business.model.entity.TokenExpiredEntityJsonAdapter
import com.torsavio.module.business.model.entity.event.OrderCancelledEventJsonAdapter
import com.torsavio.module.business.tcp.TcpUtil
import com.torsavio.module.business.ui.MainActivity
import com.torsavio.module.business.ui.OrderOperationActivity
import com.torsavio.module.business.ui.dialog.OrdersDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.slf4j.Logger
import org.slf4j.LoggerFactory

object PushMessageManager {

	private val logger: Logger = LoggerFactory.getLogger("PushMsgManager")

	fun unregister() {
		EventBus.getDefault().unregister(this)
	}

	/**
	 * EventBus throws if the same subscriber is registered twice, so registration is skipped when
	 * already present.
	 */
	fun register() {
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this)
		}
	}

	@Suppress("unused")
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onMsgReceived(event: PushMsgEntity) {
		when (event.type) {
			// 热修复
			-999 -> handleHotFix(HotFixEntityJsonAdapter(MoshiHolder.instance.buildMoshi()).fromJson(event.body))

			// 订单被取消
			-104 -> {
				val orderCancelledEvent = OrderCancelledEventJsonAdapter(MoshiHolder.instance.buildMoshi()).fromJson(event.body)
				postEvent(orderCancelledEvent)
			}

			// 在线状态下收到订单推送, 通过 TCP 发送订单消息
			-101 -> {
				// Orders are forwarded over TCP only while the driver is ONLINE. Other states drop
				// the push.
				if (CacheModel.instance.workStatus != UserEntity.WorkStatus.ONLINE.state) {
					return
				}
				OrderEntityJsonAdapter(MoshiHolder.instance.buildMoshi()).fromJson(event.body)?.let { entity ->
					TcpUtil.getInstance().sendMessage(NettyMessageFactory.companion.createOrderMessage(entity.orderNo))
				}
			}

			// 新订单推送
			-102 -> {
				// Any parse or display failure is swallowed here. Status and order set before the
				// failure stay changed.
				try {
					OrderEntityJsonAdapter(MoshiHolder.instance.buildMoshi()).fromJson(event.body)?.let { entity ->
						if (entity.driverNo != CacheModel.instance.getUser().uid) { // 不是当前用户
							return
						}
						CacheModel.instance.order?.let {
							if (it.orderNo == entity.orderNo) {
								return
							}
						}
						// The order is cached before announcing, so a repeated push of the same
						// order stops at the check above.
						CacheModel.instance.workStatus = UserEntity.WorkStatus.ON_SERVICE.state
						CacheModel.instance.order = entity
						val prompt = entity.distance?.toBigDecimal().metersToKm()
						val text = BaseApplication.appContext.getString(R.string.placeholder_new_order, prompt, entity.startAddr, entity.endAddr)
						SpeechManager.speakWithMode(text)
						if (ActivityStackTracker.INSTANCE.hasStartedActivities()) {
							val activity = ActivityStackTracker.createdActivities.peek() as Activity?
							if (activity is OrderOperationActivity) {
								// On OrderOperationActivity, dismissing the dialog also finishes
								// that activity.
								showOrdersDialog(activity, entity, DismissFinishListener(activity))
							} else {
								ActivityStackTracker.createdActivities.peek()?.let {
									activity1 -> showOrdersDialog(activity1 as Activity, entity)
								}
							}
						} else {
							// With no started activity there is nothing to draw a dialog on, so a
							// system notification is shown instead.
							showNotification(entity)
						}
					}
				} catch (ex: Exception) {
					// 解析或展示失败时忽略
				}
			}

			// 系统消息
			-103 -> postEvent(SystemMsgEvent())

			// Token 无效
			-105 -> {
				TokenExpiredEntityJsonAdapter(MoshiHolder.instance.buildMoshi()).fromJson(event.body)?.let {
					// Acts only when the expired token is the current one. A push for an older
					// session is ignored.
					if (it.token == CacheModel.instance.getUser().token) {
						postEvent(TokenExpiredEvent(true, it.msg))
					}
				}
			}

			// 钱包到账消息
			-106 -> {
				val player = MediaPlayer.create(BaseApplication.appContext, R.raw.audio_wallet_received)
				player.start()
				// The player releases itself when playback ends. Each wallet push creates its own
				// player.
				player.setOnCompletionListener(PlayerCompletionListener(player))
				postEvent(HomePageDataEvent())
			}
		}
	}

	class DismissFinishListener(private val activity: Activity) : DialogInterface.OnDismissListener {
		override fun onDismiss(dialog: DialogInterface?) {
			activity.finish()
		}
	}

	class PlayerCompletionListener(private val player: MediaPlayer) : MediaPlayer.OnCompletionListener {
		override fun onCompletion(mediaPlayer: MediaPlayer?) {
			player.stop()
			player.release()
		}
	}

	/**
	 * 处理热修复（当前未实现）
	 */
	@Suppress("UNUSED_PARAMETER")
	fun handleHotFix(entity: HotFixEntity?) {
	}

	/**
	 * 显示订单对话框
	 */
	@Suppress("MemberVisibilityCanBePrivate")
	fun showOrdersDialog(activity: Activity, entity: OrderEntity, listener: DialogInterface.OnDismissListener? = null) {
		OrdersDialog(activity, entity).apply {
			setOnDismissListener(listener)
			show()
		}
	}

	/**
	 * 系统通知
	 */
	fun showNotification(entity: OrderEntity) {
		val context = BaseApplication.appContext
		val prompt = entity.distance?.toBigDecimal().metersToKm()
		val message = BaseApplication.appContext.getString(R.string.placeholder_new_order, prompt, entity.startAddr, entity.endAddr)

		val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
		val channelName = context.getString(R.string.notification_channel_name_order)
		val channelId = "com.torsavio.module.business_order"
		// The id comes from the fixed channel id, so a new order notification replaces the
		// previous one. cancelNotification clears it with the same id.
		val id = channelId.hashCode()
		// Channels exist only from Android O. Re-creating an existing channel on each call is
		// harmless.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			val chan = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
			chan.importance = NotificationManager.IMPORTANCE_HIGH
			chan.enableVibration(true)
			chan.enableLights(true)
			manager.createNotificationChannel(chan)
		}

		val builder = NotificationCompat.Builder(context, channelId).apply {
			when {
				Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> {
					setSmallIcon(R.drawable.ic_statusbar_notification)
					setColor(ContextCompat.getColor(context, R.color.colorAccent))
					setPriority(NotificationCompat.PRIORITY_HIGH)
				}
				else -> setSmallIcon(R.mipmap.ic_launcher)
			}
			setContentTitle("您有新的订单!")
			setContentText(message)
			val style = NotificationCompat.BigTextStyle()
			style.bigText(message)
			setStyle(style)
			setTicker("您有新的订单!")
			setDefaults(NotificationCompat.DEFAULT_ALL)
			setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_CHILDREN)
			setAutoCancel(true)
		}

		val intent = Intent(context, MainActivity::class.java)
		intent.putExtra("KEY_ORDER_ACCEPT", entity)
		val pendingIntent = PendingIntent.getActivity(context, 0,
				intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
		builder.setContentIntent(pendingIntent)

		// 高优先级通知 可以在其它界面展示
		val fullScreenIntent = Intent(context, OrderOperationActivity::class.java)
		fullScreenIntent.putExtra("order_id", entity.orderNo)
		val fullScreenPendingIntent = PendingIntent.getActivity(context, 0,
				fullScreenIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
		// Tapping the notification opens MainActivity with the order. The full-screen intent opens
		// OrderOperationActivity with the order number.
		builder.setFullScreenIntent(fullScreenPendingIntent, true)

		manager.notify(id, builder.build())
	}

	fun cancelNotification() {
		val context = BaseApplication.appContext
		val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
		val channelId = "com.torsavio.module.business_order"
		val id = channelId.hashCode()
		manager.cancel(id)
	}

	/**
	 * 发送通知消息的事件
	 */
	fun postEvent(obj: Any?) {
		// A null event, such as a failed parse, is dropped without posting.
		obj?.let {
			EventBus.getDefault().post(it)
		}
	}
}
