/*
 * Callback for API exceptions on the order operation screen. It shows the exception's message on
 * the activity, passing true as the second argument, and returns null.
 */
package app.wallet;

import com.torsavio.module.business.ui.OrderOperationActivity;
import com.bralevex.library.http.entity.VenusApiException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class OrderOperationErrorHandler implements Function1<VenusApiException, Unit> {
    public final OrderOperationActivity activity;

    public OrderOperationErrorHandler(OrderOperationPresenter presenter, OrderOperationActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(VenusApiException e) {
        activity.showMessage(e.getMsg(), true);
        return null;
    }
}
