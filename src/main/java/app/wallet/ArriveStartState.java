/*
 * Order state for status 1 in OrderStateFactory. The bottom bar reads the arrive-start-point
 * string with false as the second argument, and handleOrder routes the detail to
 * OrderBDMapFragment. Building it requires a non-null Context, which the base constructor also
 * checks.
 */
package app.wallet;

import android.content.Context;

import com.torsavio.module.business.R;
import com.torsavio.module.rpc.response.order.OrderDetail;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ArriveStartState extends BaseOrderState {
    @Override
    public BottomBarState getButtonInfo() {
        String buttonText = this.getContext().getString(R.string.str_arrive_start_point);
        Intrinsics.checkExpressionValueIsNotNull(buttonText, "mCtx.getString(R.string.str_arrive_start_point)");
        return new BottomBarState(buttonText, false);
    }

    @Override
    public OrderResult handleOrder(@NotNull OrderDetail orderDetail) {
        Intrinsics.checkParameterIsNotNull(orderDetail, "orderDetail");
        return new OrderResult(
                new PageResult<OrderDetail>("OrderBDMapFragment", orderDetail));
    }

    public ArriveStartState(@NotNull Context ctx) {
        super(ctx);
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
    }
}
