/*
 * Loads system messages page by page for SystemMsgFragment and marks single messages as read. The
 * page counter persists across calls. A refresh resets it to 1, and each non-empty response moves
 * it forward, so the next load-more asks for the following page.
 */
package app.wallet

import app.bill.list.SystemMsgFragment
import app.common.net.exec
import app.api.DriverApi
import com.torsavio.module.rpc.request.MessageReadRequest

class MessageListPresenter(private val api: DriverApi) {

    private var page: Int = 1
    private val pageSize: Int = 10

    fun loadMessages(view: SystemMsgFragment, isRefresh: Boolean) {
        if (isRefresh) {
            page = 1
        }
        exec(
            api.getMessageList(page, pageSize),
            view,
            onSuccess = { resp ->
                if (resp != null) {
                    // Advances only when items came back, so an empty page is requested again on
                    // the next load-more.
                    if (!resp.list.isNullOrEmpty()) page++
                    if (isRefresh) view.showRefreshedMessages(resp)
                    else view.appendMessages(resp)
                    // finishLoadMore is called when a load-more comes back empty, or when a page
                    // holds 1 to 9 items. With 7 items, 7 < 10 marks the last page.
                    if (!isRefresh && resp.list.isNullOrEmpty()) view.finishLoadMore()
                    else if (pageSize > (resp.list?.size ?: 0) && 1 <= (resp.list?.size ?: 0)) view.finishLoadMore()
                    // Also ends load-more when the server reports the current page as the last
                    // one, e.g. pageNum 3 of pages 3.
                    if (resp.pageNum == resp.pages) view.finishLoadMore()
                } else {
                    view.finishLoadMore()
                }
            },
            onError = { e ->
                view.showError(e.msg ?: "暂无数据", isRefresh)
            },
            onApiError = { e ->
                view.showError(e.msg ?: "暂无数据", isRefresh)
            }
        )
    }

    fun markRead(view: SystemMsgFragment, msgId: String) {
        exec(
            api.readMessage(MessageReadRequest(msgId)),
            view,
            onSuccess = { },
            onError = { },
            onApiError = { }
        )
    }
}
