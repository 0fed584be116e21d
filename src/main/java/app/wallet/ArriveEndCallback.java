/*
 * Success callback for the status-3 arrival report in
 * OrderOperationPresenter.checkNetworkAndStart. On success it sends the arrival message over TCP,
 * then reloads the order detail, which redraws the page for the new status, then speaks the
 * arrive_end string. The response value is ignored, and the callback returns null.
 */
package app.wallet;

import com.torsavio.module.business.R;
import com.torsavio.module.business.ui.OrderOperationActivity;
import com.torsavio.module.rpc.response.order.OrderDetail;

import app.speech.SpeechManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ArriveEndCallback implements Function1<Object, Unit> {
    public final OrderOperationPresenter presenter;
    public final OrderOperationActivity activity;
    public final OrderDetail orderDetail;

    public ArriveEndCallback(OrderOperationPresenter presenter, OrderOperationActivity orderOperationActivity, OrderDetail orderDetail) {
        this.presenter = presenter;
        this.activity = orderOperationActivity;
        this.orderDetail = orderDetail;
    }

    @Override
    public Unit invoke(Object o) {
        OrderOperationPresenter.sendArrival(presenter, activity.getApplicationContext());
        presenter.loadOrderDetail(orderDetail.getOrderNo(), activity);
        SpeechManager.INSTANCE.speak(activity.getString(R.string.arrive_end));
        return null;
    }
}
