package app.wallet

import android.content.Context
import app.api.ActivityContext
import app.common.net.exec
import app.common.net.execForActivity
import app.common.session.CacheModel
import app.location.LocationHelper
import app.location.platform.VenusLocationPlatform
import app.netty.message.NettyMessageFactory
import app.util.NotificationHelper
import app.util.ToastUtils
import com.bralevex.library.location.common.LocationCallback
import com.bralevex.library.location.common.entity.VenusLocation
import com.torsavio.module.basecommon.entity.UserEntity
import com.torsavio.module.business.service.ForegroundService
import com.torsavio.module.business.tcp.TcpUtil
import com.torsavio.module.business.ui.MainActivity
import com.torsavio.module.rpc.request.WorkStatusRequest
import com.torsavio.module.rpc.response.driver.EventMessage
import org.slf4j.LoggerFactory

/**
 * 首页数据：今日统计、最新系统消息、消息列表、工具入口、出车/收车，以及首页在时运行的前台服务、长连接和定位。
 */
class MainPresenter(private val context: Context, private val api: ActivityContext) {

    private val logger = LoggerFactory.getLogger("MainPresenter")
    private var view: MainActivity? = null

    /**
     * Each fix is cached for the rest of the app and, while the driver is online, reported over
     * the TCP channel.
     */
    private val intervalCallback = object : LocationCallback {
        override fun onLocationChanged(location: VenusLocation) {
            updateLocation(location)
            if (CacheModel.instance.workStatus == UserEntity.WorkStatus.ONLINE.state && TcpUtil.getInstance().isConnected()) {
                TcpUtil.getInstance().sendMessage(
                    NettyMessageFactory.companion.buildLocationReport(context, CacheModel.instance.getUser(), location)
                )
            }
        }

        override fun onFail(code: Int) {
            logger.info("interval location failed: {}", code)
        }
    }

    fun startServices(context: Context) {
        ForegroundService.companion.start(context)
        TcpUtil.getInstance().connect()
        VenusLocationPlatform.Companion.obtain(context).requestLocationInterval(
            LOCATION_INTERVAL, NOTIFICATION_ID, NotificationHelper.buildForegroundNotification(), LOCATION_TAG, intervalCallback
        )
    }

    fun stopServices(context: Context) {
        VenusLocationPlatform.Companion.obtain(context).stopIntervalLocation(LOCATION_TAG)
        TcpUtil.getInstance().disconnect()
        ForegroundService.companion.stop(context)
        view = null
    }

    fun attach(view: MainActivity) {
        this.view = view
        view.updateWorkButton()
        loadTodaySummary()
    }

    fun bindTools(activity: MainActivity) {
        exec(api.queryTools(), activity, onSuccess = { tools ->
            tools?.let { view?.showQueryTools(it) }
        }, onError = {}, onApiError = {})
    }

    /**
     * The first page of event messages, with the pinned one first.
     */
    fun loadNearbyMessages() {
        val owner = view ?: return
        exec(api.getEventMessages(1, PAGE_SIZE), owner, onSuccess = { resp ->
            val list = mutableListOf<EventMessage>()
            resp?.topping?.let {
                it.top = true
                list.add(it)
            }
            resp?.page?.list?.let { list.addAll(it) }
            view?.showNewsList(list)
        }, onError = {}, onApiError = {})
    }

    fun requestLocation() {
        VenusLocationPlatform.Companion.obtain(context).requestLocationOnce(object : LocationCallback {
            override fun onLocationChanged(location: VenusLocation) {
                updateLocation(location)
            }

            override fun onFail(code: Int) {
                logger.info("location failed: {}", code)
            }
        })
    }

    private fun updateLocation(location: VenusLocation) {
        CacheModel.instance.location = location
        LocationHelper.instance.updateLocation(location)
    }

    /**
     * Going online first reloads the driver, so a status changed on the server (blocked,
     * suspended) stops it; going offline is sent at once.
     */
    fun changeWorkStatus(activity: MainActivity, online: Boolean = false) {
        if (!online) {
            sendWorkStatus(activity, UserEntity.WorkStatus.OFFLINE.state)
            return
        }
        api.getUserInfo().execForActivity(activity, true, onSuccess = { user ->
            user?.let { CacheModel.instance.saveUser(it, false) }
            val current = CacheModel.instance.getUser()
            if (current.driverStatus == UserEntity.DriverStatus.NORMAL.state) {
                sendWorkStatus(activity, UserEntity.WorkStatus.ONLINE.state)
            } else {
                ToastUtils.showShort(activity, if (current.driverStatusShow.isNullOrEmpty()) "该账号状态异常" else current.driverStatusShow)
            }
        }, onError = {
            ToastUtils.showShort(activity, it.msg ?: "网络异常，请稍后重试")
        }, onApiError = {
            ToastUtils.showShort(activity, it.msg ?: "网络异常，请稍后重试")
        })
    }

    private fun sendWorkStatus(activity: MainActivity, status: Int) {
        api.changeWorkStatus(WorkStatusRequest(status)).execForActivity(activity, true, onSuccess = {
            CacheModel.instance.workStatus = status
            view?.updateWorkButton()
            if (status == UserEntity.WorkStatus.ONLINE.state && !TcpUtil.getInstance().isConnected()) {
                TcpUtil.getInstance().connect()
            }
        }, onError = {
            ToastUtils.showShort(activity, it.msg ?: "网络异常，请稍后重试")
        }, onApiError = {
            ToastUtils.showShort(activity, it.msg ?: "网络异常，请稍后重试")
        })
    }

    fun removeMessage(message: EventMessage) {
        val owner = view ?: return
        val messageNo = message.messageNo ?: return
        exec(api.removeEventMessage(messageNo), owner, onSuccess = {
            view?.removeNewsItem(message)
        }, onError = {
            ToastUtils.showShort(context, it.msg ?: "删除失败")
        }, onApiError = {
            ToastUtils.showShort(context, it.msg ?: "删除失败")
        })
    }

    /**
     * Back on the home screen: the latest system message and the button for the cached status.
     */
    fun refreshOnResume() {
        view?.updateWorkButton()
        loadLatestMessage()
    }

    /**
     * Every few minutes while the home screen is shown: the driver and today's figures.
     */
    fun refreshStatus() {
        val owner = view ?: return
        exec(api.getUserInfo(), owner, onSuccess = { user ->
            user?.let {
                CacheModel.instance.saveUser(it, false)
                view?.showUserEntity(CacheModel.instance.getUser())
            }
        }, onError = {}, onApiError = {})
        loadTodaySummary()
    }

    private fun loadTodaySummary() {
        val owner = view ?: return
        exec(api.getTodaySummary(), owner, onSuccess = { summary ->
            summary?.let { view?.showTodaySummary(it) }
        }, onError = {}, onApiError = {})
    }

    private fun loadLatestMessage() {
        val owner = view ?: return
        exec(api.getMessageList(1, 1), owner, onSuccess = { resp ->
            view?.showLatestMessage(resp)
        }, onError = {}, onApiError = {})
    }

    companion object {
        private const val PAGE_SIZE = 10
        private const val LOCATION_INTERVAL = 10_000L
        private const val NOTIFICATION_ID = 100
        private const val LOCATION_TAG = "MainPresenter"
    }
}
