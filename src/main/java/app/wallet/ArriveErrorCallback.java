/*
 * Failure callback for the status-3 arrival report. It shows the error's message on the activity
 * with true as the flag, the same way the presenter's inline failure handlers do.
 */
package app.wallet;

import com.torsavio.module.business.ui.OrderOperationActivity;
import com.bralevex.library.http.entity.VenusHttpError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ArriveErrorCallback implements Function1<VenusHttpError, Unit> {

    public final OrderOperationActivity activity;

    public ArriveErrorCallback(OrderOperationPresenter presenter, OrderOperationActivity orderOperationActivity) {
        this.activity = orderOperationActivity;
    }

    @Override
    public Unit invoke(VenusHttpError e) {
        activity.showMessage(e.getMsg(), true);
        return null;
    }
}
