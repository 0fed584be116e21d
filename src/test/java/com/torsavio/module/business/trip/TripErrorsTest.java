/*
 * Covers the trip page's failure paths, each built on an assigned trip opened through
 * TripPageTest.open or a direct launch. The tests clear the cached location, cancel the order on
 * the server before a press, open an order already at BILL_SENT, or open an order assigned to
 * another account. Each test checks the toast or dialog text the page shows and, where relevant,
 * that the server-side trip status is unchanged or closed.
 */
package com.torsavio.module.business.trip;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.torsavio.module.business.R;
import com.torsavio.module.business.ui.OrderOperationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.common.session.CacheModel;
import server.OrderRoutes;
import support.TestApp;
import support.Trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J11 error paths: no location, the server refusing a report, an order that ended, an order the server does not know. */
@RunWith(RobolectricTestRunner.class)
public class TripErrorsTest {

    @Test
    public void noLocationShowsItsMessageAndReportsNothing() throws Exception {
        OrderRoutes.Trip trip = Trips.assign(Trips.onlineDriver("13800000161"));
        OrderOperationActivity page = TripPageTest.open(trip);
        TestApp.waitFor(1500);
        // The location is cleared after the page has loaded, so only the press that follows runs
        // without a fix.
        CacheModel.getInstance().clearLocation();
        TripPageTest.press(page);
        assertEquals(page.getString(R.string.str_location_error), TestApp.toastText());
        // The status is still TO_PASSENGER, which proves the press sent no report to the server.
        assertEquals(OrderRoutes.TO_PASSENGER, trip.status);
    }

    @Test
    public void serverRefusalShowsItsMessage() throws Exception {
        OrderRoutes.Trip trip = Trips.assign(Trips.onlineDriver("13800000162"));
        OrderOperationActivity page = TripPageTest.open(trip);
        TestApp.waitFor(1500);
        // The cancel happens after the page loaded, so the page still offers its action; the press
        // goes out and the server refuses it.
        Trips.orders().cancelByPassenger(trip.orderNo);
        TripPageTest.press(page);
        // The toast carries the server's refusal text as given, not a string resource of the app.
        assertEquals("订单已取消", TestApp.toastText());
        assertEquals(OrderRoutes.CANCELLED, trip.status);
    }

    @Test
    public void finishedOrderClosesThePage() throws Exception {
        OrderRoutes.Trip trip = Trips.assign(Trips.onlineDriver("13800000165"));
        // Setting the status before the page opens makes it load an order that has already reached
        // BILL_SENT.
        trip.status = OrderRoutes.BILL_SENT;
        OrderOperationActivity page = TripPageTest.open(trip);
        TestApp.waitFor(1500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(page.getString(R.string.str_system_close_order_hint), ((TextView) dialog.findViewById(R.id.tv_alert_message)).getText().toString());
        dialog.findViewById(R.id.tv_alert_positive).performClick();
        // Confirming the close dialog finishes the trip page.
        assertTrue(page.isFinishing());
    }

    @Test
    public void unknownOrderOffersReload() throws Exception {
        Trips.onlineDriver("13800000163");
        // The trip is assigned to account 13800000164, not to the driver set up just before, so
        // the session in use asks for an order it does not have.
        OrderRoutes.Trip trip = Trips.assign(TestApp.gateway.state().account("13800000164"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderOperationActivity.class);
        intent.putExtra(OrderOperationActivity.KEY_ORDER_ID, trip.orderNo);
        TestApp.launch(OrderOperationActivity.class, intent);
        TestApp.waitFor(1500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog shows the server's message text as given.
        assertEquals("订单不存在", ((TextView) dialog.findViewById(R.id.tv_alert_message)).getText().toString());
    }
}
