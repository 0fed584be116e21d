/*
 * Shows the fare lines of a bill in two row types. Type 0 is a fare row, coloured from the item or
 * a default colour, and type 1 is a detail row. Both put the fare name and the money text from
 * CommonExtKt.formatMoney(fare, true) into a name view and an amount view. A null item or a null
 * fare leaves empty text, because TextView.setText(null) shows nothing. Any other view type binds
 * nothing.
 */
package app.business.adapter;

import android.view.View;
import android.widget.TextView;

import app.common.device.info.CommonExtKt;

import com.torsavio.module.business.R;
import com.torsavio.module.rpc.response.order.BillFare;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.List;

public final class BillFareAdapter extends BaseMultiItemQuickAdapter<BillFare, BaseViewHolder> {
    public BillFareAdapter(List<BillFare> data) {
        super(data);
        Intrinsics.checkParameterIsNotNull(data, "data");
        // Each BillFare must report item type 0 or 1 through MultiItemEntity, because only these
        // two layouts are registered.
        this.addItemType(0, R.layout.item_fare);
        this.addItemType(1, R.layout.item_fare_detail);
    }

    @Override
    public void convert(BaseViewHolder helper, BillFare item) {
        // A null holder binds nothing.
        if (helper != null) {
            switch (helper.getItemViewType()) {
                case 0: {
                    // The labelled block chooses the colour. break setColors is reached only when
                    // the item has a colour and the amount view exists. In every other case the
                    // block falls through to the default-colour code after it.
                    setColors:
                    {
                        // The item's text colour goes to ContextCompat.getColor the same way the fallback
                        // R.color.text_dark does, so it is taken as a colour resource id.
                        if (item != null) {
                            Integer textColor = item.getTextColor();
                            if (textColor != null) {
                                int intValue = textColor.intValue();
                                View itemView = helper.itemView;
                                Intrinsics.checkExpressionValueIsNotNull(itemView, "it.itemView");
                                TextView nameView = (TextView) itemView.findViewById(R.id.tv_fare_name);
                                if (nameView != null) {
                                    View itemView2 = helper.itemView;
                                    Intrinsics.checkExpressionValueIsNotNull(itemView2, "it.itemView");
                                    // ContextCompat.getColor throws Resources.NotFoundException if
                                    // the id is not a colour resource.
                                    nameView.setTextColor(ContextCompat.getColor(itemView2.getContext(), intValue));
                                }
                                View itemView3 = helper.itemView;
                                Intrinsics.checkExpressionValueIsNotNull(itemView3, "it.itemView");
                                TextView amountView = (TextView) itemView3.findViewById(R.id.tv_fare_amount);
                                // result is non-null exactly when the amount view was found and
                                // recoloured. It alone decides whether the default colouring is
                                // skipped.
                                Unit result;
                                if (amountView != null) {
                                    View itemView4 = helper.itemView;
                                    Intrinsics.checkExpressionValueIsNotNull(itemView4, "it.itemView");
                                    amountView.setTextColor(ContextCompat.getColor(itemView4.getContext(), intValue));
                                    result = Unit.INSTANCE;
                                } else {
                                    result = null;
                                }
                                if (result != null) {
                                    break setColors;
                                }
                            }
                        }
                        // no text colour given, or the amount view is missing: use the default colour
                        View itemView = helper.itemView;
                        Intrinsics.checkExpressionValueIsNotNull(itemView, "it.itemView");
                        TextView nameView = (TextView) itemView.findViewById(R.id.tv_fare_name);
                        if (nameView != null) {
                            View itemView2 = helper.itemView;
                            Intrinsics.checkExpressionValueIsNotNull(itemView2, "it.itemView");
                            nameView.setTextColor(ContextCompat.getColor(itemView2.getContext(), R.color.text_dark));
                        }
                        View itemView3 = helper.itemView;
                        Intrinsics.checkExpressionValueIsNotNull(itemView3, "it.itemView");
                        TextView amountView = (TextView) itemView3.findViewById(R.id.tv_fare_amount);
                        if (amountView != null) {
                            View itemView4 = helper.itemView;
                            Intrinsics.checkExpressionValueIsNotNull(itemView4, "it.itemView");
                            amountView.setTextColor(ContextCompat.getColor(itemView4.getContext(), R.color.text_dark));
                            Unit done = Unit.INSTANCE;
                        }
                    }
                    // The text is set after the colour step on every path, so it does not depend
                    // on which colour branch ran.
                    View itemView = helper.itemView;
                    Intrinsics.checkExpressionValueIsNotNull(itemView, "it.itemView");
                    TextView nameView = (TextView) itemView.findViewById(R.id.tv_fare_name);
                    if (nameView != null) {
                        nameView.setText(item != null ? item.getFareName() : null);
                    }
                    View itemView2 = helper.itemView;
                    Intrinsics.checkExpressionValueIsNotNull(itemView2, "it.itemView");
                    TextView amountView = (TextView) itemView2.findViewById(R.id.tv_fare_amount);
                    if (amountView != null) {
                        String amount = null;
                        if (item != null) {
                            BigDecimal fare = item.getFare();
                            if (fare != null) {
                                // formatMoney gets the fare's BigDecimal unchanged. A null fare
                                // skips formatting and clears the amount.
                                amount = CommonExtKt.formatMoney(fare, true);
                            }
                        }
                        amountView.setText(amount);
                    }
                    // Without this break, type-0 rows would also run the detail-row code and look
                    // up views that only the detail layout has.
                    break;
                }
                // Detail rows never call setTextColor, so their text keeps the colours set in
                // item_fare_detail.
                case 1: {
                    View itemView = helper.itemView;
                    Intrinsics.checkExpressionValueIsNotNull(itemView, "it.itemView");
                    TextView nameView = (TextView) itemView.findViewById(R.id.tv_fare_detail_name);
                    if (nameView != null) {
                        nameView.setText(item != null ? item.getFareName() : null);
                    }
                    View itemView2 = helper.itemView;
                    Intrinsics.checkExpressionValueIsNotNull(itemView2, "it.itemView");
                    TextView amountView = (TextView) itemView2.findViewById(R.id.tv_fare_detail_amount);
                    if (amountView != null) {
                        String amount = null;
                        if (item != null) {
                            BigDecimal fare = item.getFare();
                            if (fare != null) {
                                amount = CommonExtKt.formatMoney(fare, true);
                            }
                        }
                        amountView.setText(amount);
                    }
                }
            }
        }
    }
}
