/*
 * Drives the cancel-reason screen. It loads reasons from a lazily built CancelOrderRepository and
 * hands them to the attached view, and it submits the chosen reason for an order. Both actions do
 * nothing unless a view is attached. Submission wraps the network call in showLoading and
 * hideLoading.
 */
package app.wallet

import app.base.mvp.BasePresenter
import app.common.net.exec
import app.order.view.CancelReasonActions
import app.order.view.CancelReasonView
import app.api.DriverApi
import app.order.model.CancelOrderRepository
import com.torsavio.module.business.ui.base.BaseBarActivity
import com.torsavio.module.rpc.request.CancelOrderRequest

/**
 * The cancel-reason list is shown through CancelReasonView.showCancelReasons.
 */
class CancelReasonPresenter(
    private val activity: BaseBarActivity,
    mApi: DriverApi
) : BasePresenter<CancelReasonView>(), CancelReasonActions {

    /**
     * Built on first access, so the repository is created only when a load or submit first uses
     * it.
     */
    private val mModel: CancelOrderRepository by lazy {
        CancelOrderRepository(
            mApi,
        )
    }

    /**
     * @param orderNo 运单编号
     * @param reason 订单取消请求参数
     */
    override fun submitCancelReason(orderNo: String,reason:String?) {
        if (!isViewAttached) return

        val request = CancelOrderRequest(reason,orderNo)
        view?.showLoading()
        // doFinally hides the loader on success and on failure alike. Failures get no other
        // handling, so the view only hears about success.
        exec(mModel.submitCancelReason(request).doFinally {view?.hideLoading()},
            activity,
            onSuccess = {
                view?.onReasonSubmitted()
            },
            onError = {

            },
            onApiError = {

            }
        )
    }

    /**
     * 加载取消原因列表
     */
    override fun loadCancelReasons(){
        if (!isViewAttached) return

        // Reasons come back synchronously from the repository, which is given the application
        // context rather than the activity.
        val  cancelReasons = mModel.getCancelReasons(activity.applicationContext)
        view?.showCancelReasons(cancelReasons)
    }


}
