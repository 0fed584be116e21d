/*
 * Base for single-layout lists with load-more support; checkLoadMore marks loading as finished and
 * uses hasMoreBelow to choose its argument.
 */
package app.business.adapter

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class LoadMoreAdapter<T, K : BaseViewHolder>

    (@LayoutRes layoutResId: Int) : BaseQuickAdapter<T, K>(layoutResId), LoadMoreModule {


    open fun checkLoadMore() {
        // The check is posted so it runs after the pending layout pass, when the visible positions
        // include the new items; with no RecyclerView attached, nothing happens.
        recyclerViewOrNull?.post {
            loadMoreModule.loadMoreEnd(!hasMoreBelow(recyclerViewOrNull, itemCount))
        }
    }


    companion object {

        fun hasMoreBelow(
            recyclerView: RecyclerView?,
            itemCount: Int
        ): Boolean {
            if (recyclerView?.layoutManager is LinearLayoutManager) {
                val linearLayoutManager =
                    recyclerView?.layoutManager as LinearLayoutManager
                val firstPosition =
                    linearLayoutManager.findLastCompletelyVisibleItemPosition()
                val lastPosition = itemCount - 1
                // With 10 items the last index is 9: if row 9 is fully visible the result is
                // false, and if only row 6 is, it is true.
                return if (lastPosition > firstPosition) {
                    true
                } else {
                    false
                }
            }
            // Any other layout manager, or none, counts as having more below.
            return true
        }
    }
}
