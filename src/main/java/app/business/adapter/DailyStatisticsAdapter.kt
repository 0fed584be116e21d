/*
 * Binds a two-level daily bill list. Rows of type 0 are BillDaily day summaries and rows of type 1
 * are individual Bill entries, and each type has its own layout registered at construction. A day
 * row shows its date, its total and an arrow that follows isExpanded. Tapping a day row calls
 * expand or collapse from the base adapter at that row's current position. Bill rows show the type
 * name, the time of day and the amount.
 */
package app.business.adapter

import android.widget.ImageView
import android.widget.TextView
import app.common.device.info.setOnDebouncedClick
import app.util.NumberFormatUtils
import com.blankj.utilcode.util.TimeUtils
import com.torsavio.module.business.R
import com.torsavio.module.rpc.response.wallet.Bill
import com.torsavio.module.rpc.response.wallet.BillDaily
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.DateFormat
import java.text.SimpleDateFormat

class DailyStatisticsAdapter(data: List<MultiItemEntity>) :
    BaseListAdapter<MultiItemEntity, BaseViewHolder>(data) {

    /**
     * The formatters are created once per adapter and reused on every bind; MM-dd turns a
     * timestamp on 5 March into 03-05.
     */
    private val dayFormat: DateFormat = SimpleDateFormat("MM-dd")
    private val timeFormat: DateFormat = SimpleDateFormat("HH:mm:ss")

    init {
        addItemType(0, R.layout.item_daily_statistics)
        addItemType(1, R.layout.item_daily_bill)
    }

    private fun formatDay(timestamp: Long): String {
        // A timestamp on the current day shows a fixed label instead of the month-day text.
        return if (TimeUtils.isToday(timestamp)) "今天" else TimeUtils.millis2String(timestamp, dayFormat)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {

        when (holder.itemViewType) {

            0 -> {
                item as BillDaily

                // When time is null, the date view is not written.
                item.time?.let {
                    holder.itemView.findViewById<TextView?>(R.id.tv_bill_date)?.text = formatDay(it)
                }
                holder.itemView.findViewById<TextView?>(R.id.tv_daily_amount)?.text = NumberFormatUtils.formatFenAsYuan(item.totalFunds, true)
                holder.itemView.findViewById<ImageView>(R.id.iv_direction_arrow)?.setImageResource(
                    if (item.isExpanded) {
                        R.drawable.ic_double_arrow_up
                    } else {
                        R.drawable.ic_double_arrow_down
                    }
                )

                holder.itemView.setOnDebouncedClick {
                    // The position is read when the row is tapped, not when it is bound, because
                    // expanding or collapsing inserts or removes rows and shifts the positions of
                    // later rows.
                    val itemId = holder.adapterPosition
                    if (item.isExpanded) collapse(itemId) else expand(itemId)
                }
            }
            1 -> {
                item as Bill
                holder.itemView.findViewById<TextView?>(R.id.tv_bill_type)?.text = item.typeName
                item.createdAt?.let {
                    holder.itemView.findViewById<TextView?>(R.id.tv_bill_time)?.text = TimeUtils.millis2String(it,timeFormat)
                }
                holder.itemView.findViewById<TextView?>(R.id.tv_bill_amount)?.text = NumberFormatUtils.formatFenAsYuan(item.funds,true)
            }
        }
    }
}
