/*
 * Runs the driver's cancel flow against the fake order server and reads the server-side Trip
 * afterwards to see what the app sent. Each test makes an online driver with an assigned trip
 * through Trips and opens OrderDetailActivity with that trip's order number. One test checks that
 * a closed city hides the cancel button. The other cancels through the confirmation dialog and
 * follows the resulting intent to UpdateCancelReasonActivity. There a too-short custom reason is
 * refused, and the first listed reason is then submitted, which ends on the home screen.
 */
package com.torsavio.module.business.trip;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.module.business.R;
import com.torsavio.module.business.ui.MainActivity;
import com.torsavio.module.business.ui.OrderDetailActivity;
import com.torsavio.module.business.ui.UpdateCancelReasonActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.OrderRoutes;
import support.TestApp;
import support.Trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J15: the driver cancels from the order detail, then the reason page submits a reason. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CancelReasonTest {

    @Test
    public void closedCityOffersNoCancel() throws Exception {
        OrderRoutes.Trip trip = Trips.assign(Trips.onlineDriver("13800000142"));
        // The trip's city code has to match the code marked closed on the next line, or the detail
        // page would treat this trip's city as open.
        trip.cityCode = "330100";
        Trips.orders().setCityClosed("330100", true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("order_no", trip.orderNo);
        OrderDetailActivity detail = TestApp.launch(OrderDetailActivity.class, intent);
        // The button's visibility is only settled once the order detail and city check have come
        // back, hence the wait before asserting.
        TestApp.waitFor(1500);
        assertEquals(View.GONE, detail.findViewById(R.id.btn_cancel_order).getVisibility());
    }

    @Test
    public void cancelThenSubmitReason() throws Exception {
        OrderRoutes.Trip trip = Trips.assign(Trips.onlineDriver("13800000141"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("order_no", trip.orderNo);
        OrderDetailActivity detail = TestApp.launch(OrderDetailActivity.class, intent);
        TestApp.waitFor(1500);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_cancel_order).getVisibility());
        detail.findViewById(R.id.btn_cancel_order).performClick();
        TestApp.waitFor(1500);
        // Pressing cancel only shows a confirmation dialog; the cancel reaches the server when its
        // positive button is clicked, which is why trip.status is checked after that click.
        Dialog rule = ShadowDialog.getLatestDialog();
        rule.findViewById(R.id.tv_alert_positive).performClick();
        Intent next = TestApp.nextActivity(detail, 2000);
        assertEquals(OrderRoutes.CANCELLED, trip.status);
        assertEquals(UpdateCancelReasonActivity.class.getName(), next.getComponent().getClassName());

        // Launching with the captured intent carries whatever extras the detail page put on it
        // into the reason page.
        UpdateCancelReasonActivity reasons = TestApp.launch(UpdateCancelReasonActivity.class, next);
        RecyclerView list = reasons.findViewById(R.id.mRecyclerView);
        // "Other" with too short a text is refused before anything is sent
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        // The short wait lets the list redraw after the choice, so the text row at position 4
        // exists; its first child is the EditText.
        TestApp.waitFor(300);
        ((EditText) ((ViewGroup) list.getLayoutManager().findViewByPosition(4)).getChildAt(0)).setText("late");
        reasons.findViewById(R.id.mSubmitBtn).performClick();
        TestApp.waitFor(1000);
        assertEquals(reasons.getString(R.string.str_cancel_reason_words_limit_less), TestApp.toastText());
        // A null reason on the server trip proves the refusal happened in the app and no request
        // was sent.
        assertNull(trip.cancelReason);

        // Choosing the preset at position 0 replaces the "Other" choice, so the typed "late" is
        // not what gets submitted.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        TestApp.waitFor(1000);
        TestApp.save(reasons, "target/trip-cancel-reason.png");
        reasons.findViewById(R.id.mSubmitBtn).performClick();
        TestApp.waitFor(1500);
        // The server stores the text of item 0 of the reason array, so the app submits the reason
        // string itself, not its index.
        assertEquals(reasons.getResources().getStringArray(R.array.order_cancel_reason)[0], trip.cancelReason);
        assertEquals(MainActivity.class.getName(), TestApp.nextActivity(reasons, 1000).getComponent().getClassName());
        // closed behind the home screen, so back there does not return to it
        assertTrue(reasons.isFinishing());
    }
}
