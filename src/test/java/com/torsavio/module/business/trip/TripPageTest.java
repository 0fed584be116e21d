/*
 * Walks one trip through every status of the trip page's bottom button against the fake order
 * server. Each press reports to the server, which moves the server-side Trip on. The test then
 * checks the new label, the status and the parts of the page that change. The static helpers open
 * and press are shared by the other trip tests, so their waits and permission answers hold for all
 * of them. A separate unit check drives OrderHintFormatter directly to pin its rounding.
 */
package com.torsavio.module.business.trip;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.torsavio.module.business.R;
import com.torsavio.module.business.ui.OrderOperationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.bill.list.BillConfirmFragment;
import app.geometry.IntPair;
import app.wallet.OrderHintFormatter;
import com.torsavio.module.rpc.response.order.OrderDetail;
import server.GatewayState;
import server.OrderRoutes;
import support.TestApp;
import support.Trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J11: the trip page shows the bottom button of the order's status and each press moves the order on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TripPageTest {

    /**
     * Opens the trip page for one order; callers still wait afterwards, because the order detail
     * loads asynchronously.
     */
    static OrderOperationActivity open(OrderRoutes.Trip trip) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderOperationActivity.class);
        intent.putExtra(OrderOperationActivity.KEY_ORDER_ID, trip.orderNo);
        OrderOperationActivity page = TestApp.launch(OrderOperationActivity.class, intent);
        // The page asks for the microphone and location; the driver allows them.
        TestApp.answerPermissions(true);
        return page;
    }

    /**
     * Clicks the action button and waits for the report and redraw, returning the same button so
     * callers can read its new label.
     */
    static Button press(OrderOperationActivity page) throws Exception {
        Button button = page.findViewById(R.id.btn_order_action);
        button.performClick();
        TestApp.waitFor(1500);
        return button;
    }

    @Test
    public void eachButtonMovesTheOrderOn() throws Exception {
        GatewayState.Account driver = Trips.onlineDriver("13800000101");
        OrderRoutes.Trip trip = Trips.assign(driver);
        OrderOperationActivity page = open(trip);
        TestApp.waitFor(1500);
        Button button = page.findViewById(R.id.btn_order_action);
        // A freshly assigned trip is on its way to the passenger, so the first action offered is
        // arriving at the start point.
        assertEquals(page.getString(R.string.str_arrive_start_point), button.getText().toString());
        TestApp.save(page, "target/trip-1.png");

        assertEquals(page.getString(R.string.str_pick_up_passenger), press(page).getText().toString());
        assertEquals(OrderRoutes.AT_START, trip.status);
        // After the arrival at the start point the cancel link is hidden, so a driver cannot
        // cancel once at the pick-up point.
        assertEquals(View.GONE, page.findViewById(R.id.tv_cancel_order).getVisibility());

        assertEquals(page.getString(R.string.str_arrive_destination), press(page).getText().toString());
        assertEquals(OrderRoutes.ON_TRIP, trip.status);
        TextView price = page.findViewById(R.id.tv_price);
        assertEquals(View.VISIBLE, price.getVisibility());
        // the map now routes to the destination and tells the distance and time left
        String hint = ((TextView) page.findViewById(R.id.tv_tips)).getText().toString();
        // The pattern accepts any distance from 30.0 to 39.9 km, since the exact figure depends on
        // the route between the fixtures' points.
        assertTrue(hint, hint.matches("剩余3\\d\\.\\d公里，预计.*"));
        assertTrue(price.getText().toString(), price.getText().toString().contains("8.00"));

        // The server trip's toldMeters is set and the fix is moved to the destination before the
        // arrival press, so the arrival is reported from there.
        trip.toldMeters = 23000;
        Trips.fix(Trips.END_LAT, Trips.END_LON);
        TestApp.waitFor(300);
        assertEquals(page.getString(R.string.str_send_bill), press(page).getText().toString());
        assertEquals(OrderRoutes.AT_DESTINATION, trip.status);
        // the arrival also goes out over TCP as an order location with the order number
        assertTrue(TestApp.tcp.getReceived().stream().anyMatch(m -> m.getType() == 103 && m.getBody().contains(trip.orderNo)));
        // The driver total is computed on the server from this trip, giving 48.00.
        assertEquals("48.00", trip.driverTotal.toPlainString());
        // After arrival the order container is replaced by the bill confirmation.
        assertTrue(page.getSupportFragmentManager().findFragmentById(R.id.fl_order_container) instanceof BillConfirmFragment);
        TestApp.save(page, "target/trip-bill.png");
    }

    @Test
    public void distanceLeftRoundsHalfUpToOneDecimal() {
        OrderDetail order = new OrderDetail();
        order.setOrderStatus(3);
        order.setOrderBelongTime("0");
        String hint = new OrderHintFormatter(RuntimeEnvironment.getApplication()).buildHint(order, new IntPair(1150, 600));
        assertTrue(hint, hint.startsWith("剩余<font color=black>1.2</font>公里"));
    }
}
