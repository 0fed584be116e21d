/*
 * Binds EventMessage entries into news cards in a load-more list. Each card gets a title, a
 * summary, a formatted send time, a sticky-top badge and an optional cover banner. Its close
 * button hands the message to a listener set from outside.
 */
package app.business.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.common.device.info.formatSmartDate
import app.common.device.info.setOnDebouncedClick
import app.ui.bank.ImageLoader
import com.torsavio.module.business.R
import com.torsavio.module.rpc.response.driver.EventMessage
import com.torsavio.module.uicomponent.custom.TrapeziumView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class NewsAdapter : LoadMoreAdapter<EventMessage, BaseViewHolder>(R.layout.item_order_news) {

    /**
     * While this is null, taps on close do nothing.
     */
    var listener: OnCloseListener? = null

    override fun convert(helper: BaseViewHolder, data: EventMessage) {

        helper.itemView.findViewById<TextView?>(R.id.tv_title)?.text = data.title
        helper.itemView.findViewById<TextView?>(R.id.tv_content)?.text = data.summary

        // tv_date and iv_sticky_top are looked up as non-null, so the layout must contain them; a
        // null sendTime sets the date text to null.
        helper.itemView.findViewById<TextView>(R.id.tv_date).text= data.sendTime?.let { formatSmartDate(it) }
        // Comparing with true treats a null isTop as not pinned.
        if (true == data.isTop){
            helper.itemView.findViewById<TrapeziumView>(R.id.iv_sticky_top).visibility = View.VISIBLE
        }else{
            helper.itemView.findViewById<TrapeziumView>(R.id.iv_sticky_top).visibility = View.GONE
        }



        helper.itemView.findViewById<ImageView?>(R.id.iv_close)?.setOnDebouncedClick {
            listener?.onClose(data)
        }

        // Visibility is set in both branches because views are recycled: a card with a null or
        // empty cover must hide a banner left by an earlier card.
        when (data.coverPicture.isNullOrEmpty()) {
            true -> {
                helper.itemView.findViewById<ImageView?>(R.id.iv_banner)?.visibility = View.GONE

            }

            else -> {
                helper.itemView.findViewById<ImageView?>(R.id.iv_banner)?.visibility = View.VISIBLE

                ImageLoader.INSTANCE.loadCenterCropImage(
                    helper.itemView.findViewById<ImageView>(R.id.iv_banner), data.coverPicture, null
                )
            }
        }
    }

   interface OnCloseListener{
       fun onClose(message: EventMessage)
   }
}
