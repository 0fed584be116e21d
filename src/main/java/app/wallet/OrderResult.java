/*
 * Result of an order load: either a page of order detail or an OrderError, tagged by state.
 */
package app.wallet;

import com.torsavio.module.rpc.response.order.OrderDetail;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OrderResult {
    /**
     * The state is 1 when built from a success page and 0 when built from an error; the field that
     * was not chosen is left null.
     */
    public final int state;
    public final OrderError error;
    public final PageResult<OrderDetail> success;

    static {
        new OrderResult.OrderResultCompanion(null);
    }

    public final int getState() {
        return this.state;
    }

    public final OrderError getError() {
        return this.error;
    }

    public final PageResult<OrderDetail> getSuccess() {
        return this.success;
    }

    /**
     * Stores the values as given, with no checks. The two single-argument constructors are the
     * ones that keep state consistent with the filled field.
     */
    public OrderResult(int state, PageResult<OrderDetail> success, OrderError error) {
        super();
        this.state = state;
        this.success = success;
        this.error = error;
    }

    public OrderResult(PageResult<OrderDetail> success) {
        this(1, success, null);
        // The null check runs after the delegating call, so it throws only after the fields have
        // already been assigned.
        Intrinsics.checkParameterIsNotNull(success, "success");
    }

    public OrderResult(OrderError error) {
        this(0, null, error);
        Intrinsics.checkParameterIsNotNull(error, "error");
    }

    public static final class OrderResultCompanion {
        public OrderResultCompanion() {
        }

        public OrderResultCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
