/*
 * Drives the home screen held in view: each load runs an api call through exec or execForActivity
 * and hands the reply to the attached MainActivity. attach must come first, since the loads return
 * early while view is null. Most loads drop failures silently, while status changes and deletions
 * show a toast. A work-status change updates CacheModel.workStatus and then redraws the button.
 */
package app.wallet

import android.content.Context
import app.api.DriverApi
import app.common.net.exec
import app.common.net.execForActivity
import app.common.session.CacheModel
import app.location.LocationReporter
import app.util.ToastUtils
import com.torsavio.module.basecommon.entity.UserEntity
import com.torsavio.module.business.service.ForegroundService
import com.torsavio.module.business.tcp.TcpUtil
import com.torsavio.module.business.ui.MainActivity
import com.torsavio.module.rpc.request.WorkStatusRequest
import com.torsavio.module.rpc.response.driver.EventMessage

/**
 * 首页数据：今日统计、最新系统消息、消息列表、工具入口、出车/收车；首页在时前台服务、长连接和定位上报一直运行，出车/收车只改变上报类型。
 */
class MainPresenter(private val context: Context, private val api: DriverApi) {

    private var view: MainActivity? = null

    /**
     * Services start in this order: the foreground service, then the TCP connection, then location
     * reporting; stopServices undoes them in reverse.
     */
    fun startServices(context: Context) {
        ForegroundService.companion.start(context)
        TcpUtil.getInstance().connect()
        LocationReporter.start(context)
    }

    fun stopServices(context: Context) {
        LocationReporter.stop(context)
        TcpUtil.getInstance().disconnect()
        ForegroundService.companion.stop(context)
    }

    /**
     * Only stores the view: the button and today's figures come with the first onResume.
     */
    fun attach(view: MainActivity) {
        this.view = view
    }

    fun bindTools(activity: MainActivity) {
        // The activity argument is the owner here rather than view, so this runs even before
        // attach; a null tools reply shows nothing.
        exec(api.queryTools(), activity, onSuccess = { tools ->
            tools?.let { view?.showQueryTools(it) }
        }, onError = {}, onApiError = {})
    }

    /**
     * The first page of event messages, with the pinned one first.
     */
    fun loadNearbyMessages() {
        val owner = view ?: return
        // Page 1 with PAGE_SIZE 10: a reply with a pinned message and ten page items gives an
        // eleven-entry list with the pinned one first.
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

    /**
     * One fix for the caches (CacheModel.location, LocationHelper); nothing is reported.
     */
    fun requestLocation() {
        LocationReporter.requestOnce(context)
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
        // The reply is saved first and the check reads the cached user, so a null reply falls back
        // to the user already in CacheModel.
        api.getUserInfo().execForActivity(activity, true, onSuccess = { user ->
            user?.let { CacheModel.instance.saveUser(it, false) }
            val current = CacheModel.instance.getUser()
            if (current.driverStatus == UserEntity.DriverStatus.NORMAL.state) {
                sendWorkStatus(activity, UserEntity.WorkStatus.ONLINE.state)
            } else {
                // A driver who is not normal sees the server's status text, or a fixed notice when
                // that text is null or empty, and no status request is sent.
                ToastUtils.showShort(activity, if (current.driverStatusShow.isNullOrEmpty()) "该账号状态异常" else current.driverStatusShow)
            }
        }, onError = {
            ToastUtils.showShort(activity, it.msg ?: "网络异常，请稍后重试")
        }, onApiError = {
            ToastUtils.showShort(activity, it.msg ?: "网络异常，请稍后重试")
        })
    }

    private fun sendWorkStatus(activity: MainActivity, status: Int) {
        // CacheModel.workStatus changes only after the server accepts, and the button is refreshed
        // afterwards; a failed request leaves both unchanged.
        api.changeWorkStatus(WorkStatusRequest(status)).execForActivity(activity, true, onSuccess = {
            CacheModel.instance.workStatus = status
            view?.updateWorkButton()
        }, onError = {
            ToastUtils.showShort(activity, it.msg ?: "网络异常，请稍后重试")
        }, onApiError = {
            ToastUtils.showShort(activity, it.msg ?: "网络异常，请稍后重试")
        })
    }

    fun removeMessage(message: EventMessage) {
        val owner = view ?: return
        val messageNo = message.messageNo ?: return
        // The list item is removed only after the server confirms, and a message without a
        // messageNo is never sent.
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
        // Today's summary is requested alongside the user reply, not after it, so either one can
        // fail alone.
        exec(api.getUserInfo(), owner, onSuccess = { user ->
            user?.let {
                CacheModel.instance.saveUser(it, false)
                view?.showUserEntity(CacheModel.instance.getUser())
            }
        }, onError = {}, onApiError = {})
        loadTodaySummary()
    }

    fun loadTodaySummary() {
        val owner = view ?: return
        exec(api.getTodaySummary(), owner, onSuccess = { summary ->
            summary?.let { view?.showTodaySummary(it) }
        }, onError = {}, onApiError = {})
    }

    private fun loadLatestMessage() {
        val owner = view ?: return
        // Page 1 with size 1 fetches only the newest message, and the reply is passed on even when
        // it is null.
        exec(api.getMessageList(1, 1), owner, onSuccess = { resp ->
            view?.showLatestMessage(resp)
        }, onError = {}, onApiError = {})
    }

    companion object {
        private const val PAGE_SIZE = 10
    }
}
