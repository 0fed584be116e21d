/*
 * Binds one withdrawal record per row. It formats the time with the shared formatter, shows the
 * funds divided by 100 with grouping, and sets the status text and a color chosen from the numeric
 * status. Each view is looked up and set only if the row layout contains it, so a missing view is
 * skipped rather than failing.
 */
package app.business.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.util.NumberFormatUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torsavio.module.business.R;
import com.torsavio.module.rpc.response.wallet.WithdrawListResponse;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

/**
 * Extends LoadMoreAdapter, which is what ListPaging drives for paging.
 */
public final class WithdrawListAdapter extends LoadMoreAdapter<WithdrawListResponse.WithdrawListItem, BaseViewHolder> {

    /**
     * Shared by every row. SimpleDateFormat holds mutable state, so use it only from the thread
     * that binds rows.
     */
    public static final DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

    /**
     * Each row inflates item_withdraw.
     */
    public WithdrawListAdapter() { super(R.layout.item_withdraw); }

    @Override
    public void convert(BaseViewHolder helper, WithdrawListResponse.WithdrawListItem data) {
        View itemView = helper.itemView;
        Number withdrawTime = data.getWithdrawTime();
        // Without a withdrawal time the time view is not set.
        if (withdrawTime != null) {
            // The time is taken as epoch milliseconds through longValue, whatever Number type the
            // item holds.
            long millis = withdrawTime.longValue();
            if (itemView .findViewById(R.id.tv_time) != null) {
                ((TextView) itemView .findViewById(R.id.tv_time)).setText(TimeUtils.millis2String(millis, dateFormat));
            }
        }
        // Funds are divided by 100 before grouping, e.g. 123456 becomes 1234.56.
        if (itemView .findViewById(R.id.tv_amount) != null) {
            ((TextView) itemView .findViewById(R.id.tv_amount)).setText(NumberFormatUtils
                    .formatGrouped(NumberFormatUtils.divideBy100(data.getFunds()).toString()));
        }
        // The text is the server's own status label; the color below is chosen separately from the
        // numeric status.
        if (itemView .findViewById(R.id.tv_status) != null) {
            ((TextView) itemView .findViewById(R.id.tv_status)).setText(data.getStatusShow());
        }
        // Status 2 is green and 3 uses the fail color. Any other value, including null, uses the
        // in-process color.
        if (itemView .findViewById(R.id.tv_status) != null) {
            TextView textView = (TextView) itemView .findViewById(R.id.tv_status);
            // status is checked for null first because status == 2 unboxes the Integer and would
            // throw on null. For example, status 3 selects color_withdraw_fail.
            Integer status = data.getStatus();
            textView.setTextColor(status != null && status == 2 ? ContextCompat.getColor(itemView .getContext(), R.color.text_green) : status != null && status == 3 ? ContextCompat.getColor(itemView .getContext(), R.color.color_withdraw_fail) : ContextCompat.getColor(itemView .getContext(), R.color.color_withdraw_process));
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
