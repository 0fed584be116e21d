/*
 * Shows orders as rows with start and end addresses, a category, when the order was published and
 * a status line. The status text and a coloured dot drawn before it come from getOrderStatus().
 * Codes 6 and 7, 9 and 5 each map to a fixed label and dot colour. Any other code, null included,
 * shows the server's getOrderStatusShow() text with the yellow dot.
 */
package app.business.adapter;

import android.view.View;
import android.widget.TextView;

import app.common.device.info.CommonExtKt;

import com.blankj.utilcode.util.TimeUtils;
import com.torsavio.module.business.R;
import com.torsavio.module.rpc.response.order.Order;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * title：订单列表
 */
public final class OrderAdapter extends LoadMoreAdapter<Order, BaseViewHolder> {

    public OrderAdapter() {
        super(R.layout.item_order);
        new SimpleDateFormat("MM-dd");
    }

    @Override
    public void convert(BaseViewHolder helper, Order data) {
        Intrinsics.checkParameterIsNotNull(helper, "helper");
        Intrinsics.checkParameterIsNotNull(data, "data");

        // The start address is set through the holder and again through findViewById on the same
        // view. The second call decides the final text.
        helper.setText(R.id.tv_starting_address, data.getStartAddr());

        View itemView = helper.itemView;
        TextView startView = (TextView) itemView.findViewById(R.id.tv_starting_address);
        if (startView != null) {
            startView.setText(data != null ? data.getStartAddr() : null);
        }

        TextView endView = (TextView) itemView.findViewById(R.id.tv_ending_address);
        if (endView != null) {
            endView.setText(data.getEndAddr());
        }

        TextView categoryView = (TextView) itemView.findViewById(R.id.tv_order_category);
        if (categoryView != null) {
            categoryView.setText(data != null ? data.getCategory() : null);
        }

        Number publishOrderTime = data.getPublishOrderTime();

        // With no publish time, neither date view is touched. A recycled row keeps the previous
        // order's day and time.
        if (publishOrderTime != null) {
            long value = publishOrderTime.longValue();
            TextView dayView = (TextView) itemView.findViewById(R.id.tv_order_day);
            if (dayView != null) {
                dayView.setText(CommonExtKt.formatRelativeDate(value));
            }

            dayView = (TextView) itemView.findViewById(R.id.tv_order_day_time);
            if (dayView != null) {
                // A new HH:mm formatter in the default locale is built per bind. For example, a
                // time of 14:05 local reads "14:05".
                dayView.setText(TimeUtils.date2String(new Date(value), new SimpleDateFormat("HH:mm", Locale.getDefault())));
            }
        }

        Integer orderStatus = data.getOrderStatus();

        // && binds tighter than ||, so this is true for 6 or 7 and false for null. Both codes
        // share one label and the green dot.
        if (orderStatus != null && orderStatus == 6 || orderStatus != null && orderStatus == 7) {
            TextView textView = (TextView) itemView.findViewById(R.id.tv_order_status);
            if (textView != null) {
                textView.setText("已完成");
            }

            TextView tv_order_status = (TextView) itemView.findViewById(R.id.tv_order_status);
            if (tv_order_status != null) {
                // The dot is placed as the start compound drawable at its own size, replacing any
                // dot from an earlier bind.
                tv_order_status.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(itemView.getContext(), R.drawable.shape_order_green_circle), null, null, null);
            }

        } else if (orderStatus != null && orderStatus == 9) {
            TextView textView = (TextView) itemView.findViewById(R.id.tv_order_status);
            if (textView != null) {
                textView.setText("已取消");
            }

            TextView tv_order_status = (TextView) itemView.findViewById(R.id.tv_order_status);
            if (tv_order_status != null) {
                tv_order_status.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(itemView.getContext(), R.drawable.shape_order_red_circle), null, null, null);
            }

        } else if (orderStatus != null && orderStatus == 5) {
            TextView textView = (TextView) itemView.findViewById(R.id.tv_order_status);
            if (textView != null) {
                textView.setText("待支付");
            }

            TextView tv_order_status = (TextView) itemView.findViewById(R.id.tv_order_status);
            if (tv_order_status != null) {
                tv_order_status.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(itemView.getContext(), R.drawable.shape_order_yellow_circle), null, null, null);
            }

        } else {
            // Every code not matched above falls here and shows the text the server supplied.
            TextView textView = (TextView) itemView.findViewById(R.id.tv_order_status);
            if (textView != null) {
                textView.setText(data.getOrderStatusShow());
            }

            TextView tv_order_status = (TextView) itemView.findViewById(R.id.tv_order_status);
            if (tv_order_status != null) {
                tv_order_status.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(itemView.getContext(), R.drawable.shape_order_yellow_circle), null, null, null);
            }


        }

    }


}
