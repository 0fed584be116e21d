/*
 * Order state for terminal or unknown statuses. handleOrder checks only that the detail is
 * non-null, clears the cached order, then returns an error result carrying the fixed message and
 * the closable flag. The clear runs on every call, including when the factory hands back a cached
 * handler.
 */
package app.wallet;

import com.torsavio.module.rpc.response.order.OrderDetail;

import app.common.session.CacheModel;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ErrorState implements OrderStateHandler {

     public final String message;

     public final boolean closable;

    public final void clearOrder() {
        CacheModel.Companion.getInstance().setOrder(null);
    }

    @Override
    public OrderResult handleOrder(@NotNull OrderDetail orderDetail) {
        Intrinsics.checkParameterIsNotNull(orderDetail, "orderDetail");
        this.clearOrder();
        return new OrderResult(new OrderError(this.message, this.closable));
    }

    public ErrorState(@NotNull String msg, boolean closable) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        this.message = msg;
        this.closable = closable;
    }

}
