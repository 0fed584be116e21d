/*
 * Order state for status 3 in OrderStateFactory. Its bottom-bar label is the arrive-destination
 * string, and handleOrder routes the order detail to OrderBDMapFragment. Among the states shown
 * here, it is the only one that passes true as the second BottomBarState argument.
 */
package app.wallet;

import android.content.Context;

import com.torsavio.module.business.R;
import com.torsavio.module.rpc.response.order.OrderDetail;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ArriveDestState extends BaseOrderState {
    @Override
    public BottomBarState getButtonInfo() {
        String buttonText = this.getContext().getString(R.string.str_arrive_destination);
        Intrinsics.checkExpressionValueIsNotNull(buttonText, "mCtx.getString(R.string.str_arrive_destination)");
        return new BottomBarState(buttonText, true);
    }

    @Override
    public OrderResult handleOrder(@NotNull OrderDetail orderDetail) {
        Intrinsics.checkParameterIsNotNull(orderDetail, "orderDetail");
        return new OrderResult(new PageResult<OrderDetail>("OrderBDMapFragment", orderDetail));
    }

    public ArriveDestState(@NotNull Context ctx) {
        super(ctx);
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
    }
}
