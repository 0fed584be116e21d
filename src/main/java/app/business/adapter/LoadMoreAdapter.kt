package app.business.adapter

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import f.e.a.a.a.c
import f.e.a.a.a.e_2

abstract class LoadMoreAdapter<T, K : e_2>

    (@LayoutRes layoutResId: Int) : c<T, K>(layoutResId) {


    /**
     * Posted so the list has laid out before visible positions are read.
     */
    open fun checkLoadMore() {
        q()?.post {
            c(!hasMoreBelow(q(), itemCount))
        }
    }


    companion object {

        /**
         * Null or non-linear layout managers count as having more. Example: 20 items, last fully
         * visible 9 gives true; 0 items gives false.
         */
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
                return if (lastPosition > firstPosition) {
                    true
                } else {
                    false
                }
            }
            return true
        }
    }
}
