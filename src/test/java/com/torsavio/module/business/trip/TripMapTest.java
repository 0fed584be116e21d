/*
 * Checks the map panel of the trip page against a location fix placed north of the pick-up point.
 * The test first reads the distance hint, then the call button's dial intent. It then opens route
 * guidance, which must add the RouteGuideFragment and write to the speech stub's log tag. A back
 * press must remove only that fragment and leave the trip page open.
 */
package com.torsavio.module.business.trip;

import android.content.Intent;
import android.widget.TextView;

import com.torsavio.module.business.R;
import com.torsavio.module.business.ui.OrderOperationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import server.OrderRoutes;
import support.TestApp;
import support.Trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J12: the map panel shows the route hint to the passenger, calls the passenger and starts navigation, which speaks. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TripMapTest {

    @Test
    public void routeHintCallAndNavigation() throws Exception {
        OrderRoutes.Trip trip = Trips.assign(Trips.onlineDriver("13800000111"));
        // about 2 km north of the pick-up point
        Trips.fix(Trips.START_LAT + 0.018, Trips.START_LON);
        // The wait lets the new fix reach the app before the page opens and computes its first
        // hint.
        TestApp.waitFor(300);
        OrderOperationActivity page = TripPageTest.open(trip);
        TestApp.waitFor(1500);
        String hint = ((TextView) page.findViewById(R.id.tv_tips)).getText().toString();
        assertTrue(hint, hint.startsWith("距离乘客2.0公里"));

        page.findViewById(R.id.iv_call).performClick();
        Intent dial = shadowOf(page).getNextStartedActivity();
        // ACTION_DIAL only opens the dialer with the number filled in; no call is placed by the
        // app.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + trip.passengerMobile, dial.getDataString());

        // Old log lines are cleared so that only speech from this navigation can satisfy the check
        // below.
        ShadowLog.clear();
        page.findViewById(R.id.rl_start_nav).performClick();
        TestApp.waitFor(1000);
        assertNotNull(page.getSupportFragmentManager().findFragmentByTag("RouteGuideFragment"));
        // The guidance speaks through the app's speech engine.
        assertFalse(ShadowLog.getLogsForTag("SpeechSynthesizerStub").isEmpty());
        TestApp.save(page, "target/trip-navigation.png");
        // Back first removes the guidance fragment; the activity stays open, as the last two
        // assertions require.
        page.onBackPressed();
        TestApp.waitFor(300);
        assertNull(page.getSupportFragmentManager().findFragmentByTag("RouteGuideFragment"));
        assertFalse(page.isFinishing());
    }
}
