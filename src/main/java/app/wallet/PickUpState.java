/*
 * Order state for status 2 in OrderStateFactory. The bottom bar reads the pick-up-passenger string
 * with false as the second argument, and handleOrder routes the detail to OrderBDMapFragment. The
 * presenter shows that button and page after each reload while the order stays in status 2.
 */
package app.wallet;

import android.content.Context;

import com.torsavio.module.business.R;
import com.torsavio.module.rpc.response.order.OrderDetail;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PickUpState extends BaseOrderState {

    @Override
    public BottomBarState getButtonInfo() {
        String buttonText = this.getContext().getString(R.string.str_pick_up_passenger);
        Intrinsics.checkExpressionValueIsNotNull(buttonText, "mCtx.getString(R.string.str_pick_up_passenger)");
        return new BottomBarState(buttonText, false);
    }

    @Override
    public OrderResult handleOrder(@NotNull OrderDetail orderDetail) {
        Intrinsics.checkParameterIsNotNull(orderDetail, "orderDetail");
        return new OrderResult(
                new PageResult<OrderDetail>("OrderBDMapFragment", orderDetail));
    }

    public PickUpState(@NotNull Context ctx) {
        super(ctx);
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
    }
}
