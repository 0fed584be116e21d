/*
 * Shows system messages as rows with a title, content and date. The date is turned from its stored
 * long value into text by CommonExtKt.formatSmartDate.
 */
package app.business.adapter;

import android.view.View;
import android.widget.TextView;

import app.common.device.info.CommonExtKt;

import com.torsavio.module.business.R;
import com.torsavio.module.rpc.response.driver.SystemMessage;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class MessageListAdapter extends LoadMoreAdapter<SystemMessage, BaseViewHolder> {
    public MessageListAdapter() {
        super(R.layout.item_message_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemMessage data) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(data, "data");
        View itemView = helper.itemView;
        TextView titleView = (TextView) itemView.findViewById(R.id.tv_title);
        if (titleView != null) {
            titleView.setText(data.getMsgTitle());
        }

        TextView contentView = (TextView) itemView.findViewById(R.id.tv_content);
        if (contentView != null) {
            contentView.setText(data.getMsgContent());
        }

        TextView dateView = (TextView) itemView.findViewById(R.id.tv_date);
        // Unlike the other views, tv_date is required here. checkNotNullExpressionValue throws if
        // the layout lacks it.
        Intrinsics.checkNotNullExpressionValue(dateView, "tv_date");
        Long msgDate = data.getMsgDate();
        // A null message date clears the date text rather than leaving the old one on a recycled
        // row.
        dateView.setText(msgDate != null ? CommonExtKt.formatSmartDate(msgDate.longValue()) : null);
    }
}
