/*
 * Order state for status 4 in OrderStateFactory. The bottom bar reads the send-bill string with
 * false as the second argument, and handleOrder routes the detail to OrderSendBillFragment. Among
 * the states shown here, it is the only page state that does not use OrderBDMapFragment.
 */
package app.wallet;

import android.content.Context;

import com.torsavio.module.business.R;
import com.torsavio.module.rpc.response.order.OrderDetail;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SendBillState extends BaseOrderState {
    @Override
    public BottomBarState getButtonInfo() {
        String buttonText = this.getContext().getString(R.string.str_send_bill);
        Intrinsics.checkExpressionValueIsNotNull(buttonText, "mCtx.getString(R.string.str_send_bill)");
        return new BottomBarState(buttonText, false);
    }

    @Override
    public OrderResult handleOrder(@NotNull OrderDetail orderDetail) {
        Intrinsics.checkParameterIsNotNull(orderDetail, "orderDetail");
        return new OrderResult(new PageResult<OrderDetail>("OrderSendBillFragment", orderDetail));
    }

    public SendBillState(@NotNull Context ctx) {
        super(ctx);
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
    }
}
