/*
 * Lists cancel-order reasons as single rows. Each row shows the reason's tag and an indicator
 * whose drawable depends on getEnabled(). A divider is hidden for the row whose code is 1.
 */
package app.business.adapter;

import android.view.View;
import android.widget.TextView;

import app.data.CancelReason;

import com.torsavio.module.business.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class CancelOrderReasonAdapter extends LoadMoreAdapter<CancelReason, BaseViewHolder> {

    public CancelOrderReasonAdapter() {
        super(R.layout.item_cancel_order_select);
    }

    @Override
    public void convert(BaseViewHolder helper, CancelReason data) {
        Intrinsics.checkParameterIsNotNull(helper, "helper");
        Intrinsics.checkParameterIsNotNull(data, "data");

        View itemView = helper.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView, "it.itemView");
        TextView reasonView = (TextView) itemView.findViewById(R.id.item_reason);
        if (reasonView != null) {
            reasonView.setText(data.getTag());
        }

        // A null enabled flag leaves the indicator's background as it was. A recycled row may then
        // show the previous row's state.
        Boolean possibleClick = data.getEnabled();

        if (possibleClick != null) {
            View checkItemView = helper.itemView;
            Intrinsics.checkExpressionValueIsNotNull(checkItemView, "it.itemView");

            // A true flag picks the blue circle drawable and false the grey one.
            checkItemView.findViewById(R.id.item_check).setBackgroundResource(possibleClick ? R.drawable.shape_blue_circle : R.drawable.shape_circle_gray);
        }

        View divider = helper.itemView;
        Intrinsics.checkExpressionValueIsNotNull(divider, "it.itemView");
        divider = divider.findViewById(R.id.divider);
        Intrinsics.checkExpressionValueIsNotNull(divider, "it.itemView.divider");
        // Only code 1 hides the divider. Every other code shows it, so a recycled row gets its
        // divider back.
        divider.setVisibility(data.getCode() == 1 ? View.GONE : View.VISIBLE);
    }

}
