/*
 * Wraps the order detail screen's DriverApi calls. Each method builds a request and hands it to
 * exec or execForActivity with one success callback and two error callbacks, one for HTTP errors
 * and one for API errors. Results go back to the OrderDetailActivity, which may be null. The
 * cancel-rule and cancel-order calls show a loading indicator before the request and dismiss it
 * through doFinally. The only state is the injected api.
 */
package app.wallet

import app.api.DriverApi
import app.common.net.JsonRequestBodies
import app.common.net.exec
import app.common.net.execForActivity
import app.util.ToastUtils
import com.torsavio.module.business.ui.OrderDetailActivity

/**
 * 订单详情页相关的网络请求。
 */
class OrderActions(private val api: DriverApi) {

    fun loadCancelRule(activity: OrderDetailActivity?) {
        activity?.showLoading()
        // The dismissal is chained onto the request rather than put in each callback, so one hook
        // covers the success path and both error paths.
        val q = api.queryOrderCancelRule().doFinally { activity?.dismissLoading() }
        // A null payload calls nothing, so the activity then gets neither a true nor a false
        // result; both error kinds report false with the error's message.
        exec(q, activity, onSuccess = { data ->
            data?.let { activity?.onCancelRuleResult(true, it, null) }
        }, onError = { err ->
            activity?.onCancelRuleResult(false, null, err.msg)
        }, onApiError = { err ->
            activity?.onCancelRuleResult(false, null, err.msg)
        })
    }

    fun queryOrderDetail(orderId: String, activity: OrderDetailActivity?) {
        // An empty order id is rejected with a toast before any request is made.
        if (orderId.isEmpty()) {
            ToastUtils.showShort(activity, "订单号为空")
            return
        }
        // Without an activity there is nowhere to show the detail or a toast, so the call stops
        // silently here.
        activity ?: return
        execForActivity(api.queryOrderDetail(orderId), activity, true, { o ->
            if (o != null) activity.showOrderDetail(o)
            else ToastUtils.showShort(activity, "查询订单详情出错")
        }, { e ->
            val msg = e.msg
            // Falls back to the generic text when the message is null or empty, so an error with
            // msg "" still shows a readable toast.
            ToastUtils.showShort(activity, if (msg.isNullOrEmpty()) "查询订单详情出错" else msg)
        }, { e ->
            val msg = e.msg
            ToastUtils.showShort(activity, if (msg.isNullOrEmpty()) "查询订单详情出错" else msg)
        })
    }

    fun queryOrderTrack(orderId: String, activity: OrderDetailActivity?) {
        // Unlike queryOrderDetail, an empty id returns silently with no toast.
        if (orderId.isEmpty()) return
        activity ?: return
        exec(api.queryOrderTrack(orderId), activity, onSuccess = { data ->
            data?.let { activity.showOrderTrack(it) }
        }, onError = {
            activity.onOrderTrackFailed()
        }, onApiError = {
            activity.onOrderTrackFailed()
        })
    }

    fun queryCityStatus(cityCode: String, activity: OrderDetailActivity?) {
        // Both error kinds go to no-op handlers, so a failed lookup leaves the shown city status
        // as it was.
        exec(api.queryCityStatus(cityCode), activity, onSuccess = { status ->
            activity?.showCityStatus(status)
        }, onError = IgnoreHttpErrorCallback, onApiError = IgnoreApiErrorCallback)
    }

    fun cancelDriverOrder(orderId: String, activity: OrderDetailActivity?) {
        activity?.showLoading()
        // The cancel body is a JSON object with the single key orderNo, for example
        // {"orderNo":"A1"} for order id "A1".
        val params = mapOf("orderNo" to orderId)
        val q = api.driverCancelOrder(JsonRequestBodies.toRequestBody(params))
            .doFinally { activity?.dismissLoading() }
        exec(q, activity, onSuccess = { data ->
            data?.let { activity?.onCancelOrderResult(true, it, null) }
        }, onError = { err ->
            activity?.onCancelOrderResult(false, null, err.msg)
        }, onApiError = { err ->
            activity?.onCancelOrderResult(false, null, err.msg)
        })
    }
}
