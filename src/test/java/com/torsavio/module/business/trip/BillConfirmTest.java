/*
 * Checks the bill step of a trip on OrderOperationActivity against the order test server. A trip
 * is assigned to an online driver and its ride finished, then the page shows the fare and adds the
 * highway, parking and other fees typed in. The fare detail page must show the same total.
 * Pressing the page's button must record the bill and total on the server and open
 * CompleteActivity. A second test leaves the page while bill requests are still being retried.
 */
package com.torsavio.module.business.trip;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.torsavio.module.business.R;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.module.business.ui.BillDetailActivity;
import com.torsavio.module.business.ui.CompleteActivity;
import com.torsavio.module.business.ui.OrderOperationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import server.OrderRoutes;
import support.TestApp;
import support.Trips;

import static org.junit.Assert.assertEquals;

/** J13 and J14 (fare detail): the bill page adds the extra fees to the fare and sends the bill; the server records the total. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BillConfirmTest {

    @Test
    public void extraFeesAreSentWithTheBill() throws Exception {
        OrderRoutes.Trip trip = Trips.assign(Trips.onlineDriver("13800000121"));
        Trips.orders().finishRide(trip, 13000);
        OrderOperationActivity page = TripPageTest.open(trip);
        TestApp.waitFor(2000);
        TextView total = page.findViewById(R.id.tv_total_fee);
        // 28.00 is the fare the server works out for the finished ride, before any extra fee.
        assertEquals("28.00", total.getText().toString());

        ((EditText) page.findViewById(R.id.ed_highway_fee)).setText("10");
        ((EditText) page.findViewById(R.id.ed_parking_fee)).setText("2.5");
        ((EditText) page.findViewById(R.id.ed_other_fee)).setText("abc");
        // 28.00 + 10 + 2.5 = 40.50. The text "abc" is not a number and adds nothing.
        assertEquals("40.50", total.getText().toString());

        page.findViewById(R.id.tv_detail).performClick();
        BillDetailActivity fares = TestApp.launch(BillDetailActivity.class, TestApp.nextActivity(page, 1000));
        TestApp.waitFor(1500);
        // Every character but digits and points is stripped, so only the amount is compared.
        assertEquals("40.50", ((TextView) fares.findViewById(R.id.tv_bill_total)).getText().toString().replaceAll("[^0-9.]", ""));
        // base, distance and time lines with their detail lines, then the two extra fees
        assertEquals(7, ((RecyclerView) fares.findViewById(R.id.rv_fare)).getAdapter().getItemCount());
        TestApp.save(fares, "target/trip-fare-detail.png");

        TripPageTest.press(page);
        // The server must record the bill as sent with the same 40.50 total the page showed.
        assertEquals(OrderRoutes.BILL_SENT, trip.status);
        assertEquals("40.50", trip.total.toPlainString());
        Intent next = TestApp.nextActivity(page, 2000);
        assertEquals(CompleteActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void leavingThePageStopsTheBillRetries() throws Exception {
        OrderRoutes.Trip trip = Trips.assign(Trips.onlineDriver("13800000122"));
        trip.status = OrderRoutes.AT_DESTINATION;  // the server has no bill yet: the page retries
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderOperationActivity.class);
        intent.putExtra(OrderOperationActivity.KEY_ORDER_ID, trip.orderNo);
        ActivityController<OrderOperationActivity> screen = Robolectric.buildActivity(OrderOperationActivity.class, intent).setup();
        TestApp.answerPermissions(true);
        TestApp.waitFor(1500);

        // The driver leaves while the bill is still retried: the retries end without a crash.
        screen.pause().stop().destroy();
        // The test passes if no exception comes out while the 6 s pause lets the pending retries
        // run out.
        TestApp.waitFor(6000);
    }
}
