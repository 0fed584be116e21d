/*
 * Checks that a passenger's cancel, made only on the fake server, reaches an open trip page
 * through the background order-status job. The trip page is opened through TripPageTest.open, and
 * the order is then cancelled on the server. The app's queued CheckOrderStatusIntentService work
 * is run directly, and the dialog it leads to is read.
 */
package com.torsavio.module.business.trip;

import android.app.Dialog;
import android.widget.TextView;

import com.torsavio.module.business.R;
import com.torsavio.module.business.service.CheckOrderStatusIntentService;
import com.torsavio.module.business.ui.OrderOperationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.OrderRoutes;
import support.TestApp;
import support.Trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** J16: the background check finds the passenger's cancel and the trip page shows it. */
@RunWith(RobolectricTestRunner.class)
public class OrderStatusCheckTest {

    @Test
    public void backgroundCheckShowsCancelOnTripPage() throws Exception {
        OrderRoutes.Trip trip = Trips.assign(Trips.onlineDriver("13800000151"));
        OrderOperationActivity page = TripPageTest.open(trip);
        TestApp.waitFor(1500);
        // The cancel changes only server state; nothing tells the open page, so only the
        // background check can bring it there.
        Trips.orders().cancelByPassenger(trip.orderNo);

        // the job the app enqueues, run as the system would run it
        TestApp.runWork(CheckOrderStatusIntentService.class);
        TestApp.waitFor(500);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(page.getString(R.string.str_system_cancel_order_hint), ((TextView) dialog.findViewById(R.id.tv_alert_message)).getText().toString());
        // A disabled action button shows the page took on the cancelled state, not just a message.
        assertFalse(page.findViewById(R.id.btn_order_action).isEnabled());
    }
}
