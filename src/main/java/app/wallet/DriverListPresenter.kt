/*
 * Fetches event messages page by page for a fragment, keeping the next page number between calls.
 * A refresh restarts at page 1 and replaces the shown list, with the topping message first and
 * flagged top; other loads append. Both error paths pass the server message, or a fallback text,
 * to showError.
 */
package app.wallet

import app.api.DriverApi
import app.bill.list.EventMsgFragment
import app.common.net.exec
import com.torsavio.module.rpc.response.driver.EventMessage

/**
 * 司机消息通知列表
 */
class DriverListPresenter(private val api: DriverApi) {

    private var pageNum = 1

    private var pageSize = 10


    fun loadList(fragment: EventMsgFragment, isRefresh: Boolean) {

        if (isRefresh) {
            pageNum = 1
        }

        api.getEventMessages(pageNum, pageSize).exec(fragment, onSuccess = {
            it?.run {
                val messageList = page?.list
                if (!messageList.isNullOrEmpty()) {
                    // Advances only when items arrived, so after an empty page the same page
                    // number is requested again next time.
                    ++pageNum
                }
                if (isRefresh) {
                    val messages = mutableListOf<EventMessage>()
                    this.topping?.run {
                        this.top = true
                        messages.add(this)
                    }
                    page?.list?.run {
                        messages.addAll(this)
                    }

                    fragment.showRefreshedMessages(messages)
                } else {
                    page?.list?.run {
                        fragment.appendMessages(this)
                    }
                }
                // With pageSize 10, a page of 3 items ends load-more, since a short page is taken
                // to be the last one.
                if (messageList.isNullOrEmpty() || messageList.size in 0 until pageSize) {
                    fragment.finishLoadMore()
                }
                if (page?.pageNum == page?.pages) {
                    fragment.finishLoadMore()
                }

            } ?: fragment.finishLoadMore()
        }, onError = {
            fragment.showError(it.msg ?: "暂无数据", isRefresh)
        }, onApiError = {
            fragment.showError(it.msg ?: "暂无数据", isRefresh)
        })
    }
}
