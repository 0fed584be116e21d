/*
 * Drives MainActivity under Robolectric to check three cases. One is the battery-optimisation
 * prompt, through CheckIgnoreBatteryActivity and the system whitelist request. The others are the
 * network top tip and the weak-GPS top tip. The battery test sets the shadow PowerManager, then
 * follows intents with batteryPrompt and whitelistRequest. The tip tests feed fixes or
 * connectivity callbacks, then look through the view tree with findText.
 */
package com.torsavio.module.business.personal;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.torsavio.module.basecommon.entity.UserEntity;
import com.torsavio.module.business.R;
import com.torsavio.module.business.ui.CheckIgnoreBatteryActivity;
import com.torsavio.module.business.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import support.TestApp;
import support.Trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J31: the battery whitelist prompt, the network top tip and the GPS top tip. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class BatteryAndTopTipTest {

    /**
     * Granted before the home screen launches in the battery test.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE};

    /**
     * Takes activities started from home, waiting up to 500 ms for each. It returns the first
     * CheckIgnoreBatteryActivity intent and skips earlier ones, and returns null once the queue
     * runs dry, which the whitelisted case expects.
     */
    private static Intent batteryPrompt(MainActivity home) throws Exception {
        for (Intent next; (next = TestApp.nextActivity(home, 500)) != null; ) {
            if (next.getComponent().getClassName().equals(CheckIgnoreBatteryActivity.class.getName())) {
                return next;
            }
        }
        return null;
    }

    /**
     * Reads the shadow's queue without waiting and returns the first ignore-battery-optimizations
     * request, consuming anything queued before it. It returns null when there is none.
     */
    private static Intent whitelistRequest(android.app.Activity from) {
        for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS.equals(next.getAction())) {
                return next;
            }
        }
        return null;
    }

    @Test
    public void batteryPromptOnlyWhenNotWhitelisted() throws Exception {
        TestApp.loginAs("13800000151", UserEntity.AuthStatus.AUTH_SUCCESS.getState());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        PowerManager power = (PowerManager) RuntimeEnvironment.getApplication().getSystemService(Context.POWER_SERVICE);
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // Marking the package as not whitelisted is what should make the home screen start the
        // prompt.
        shadowOf(power).setIgnoringBatteryOptimizations(pkg, false);

        MainActivity home = TestApp.launch(MainActivity.class, new Intent());
        TestApp.answerPermissions(true);
        Intent prompt = batteryPrompt(home);
        assertNotNull(prompt);
        // setup runs the prompt up to resumed, which is where it should already have sent the
        // whitelist request read on the next line.
        CheckIgnoreBatteryActivity battery = Robolectric.buildActivity(CheckIgnoreBatteryActivity.class, prompt).setup().get();
        Intent request = whitelistRequest(battery);
        // The request must name this app's own package as package:<name>.
        assertEquals("package:" + pkg, request.getDataString());

        // refused: the prompt asks again through its dialog; allowed: it closes
        battery.onActivityResult(battery.requestCode, android.app.Activity.RESULT_CANCELED, null);
        // A refused request has to leave the prompt's dialog showing with this fixed text.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("请给与权限，否则会影响派单", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The positive button should send a new whitelist request, found after a 100 ms pause.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestApp.waitFor(100);
        assertNotNull(whitelistRequest(battery));
        // Once the request is allowed, the prompt finishes itself.
        battery.onActivityResult(battery.requestCode, android.app.Activity.RESULT_OK, null);
        assertTrue(battery.isFinishing());

        // With the package now whitelisted, a new home screen must not start the prompt within the
        // drain in batteryPrompt.
        shadowOf(power).setIgnoringBatteryOptimizations(pkg, true);
        MainActivity whitelisted = TestApp.launch(MainActivity.class, new Intent());
        TestApp.answerPermissions(true);
        assertNull(batteryPrompt(whitelisted));
    }

    @Test
    public void weakGpsFixShowsItsTipAndAGoodFixClearsIt() throws Exception {
        TestApp.loginAs("13800000153", UserEntity.AuthStatus.AUTH_SUCCESS.getState());
        MainActivity home = TestApp.launch(MainActivity.class, new Intent());
        String text = home.getString(R.string.overlay_tip_weak_gps);
        // Both fixes are at the same place and differ only in the third argument: the tip is
        // expected after 3 and gone after 1, each checked after a 300 ms pause.
        Trips.fix(Trips.START_LAT, Trips.START_LON, 3);
        TestApp.waitFor(300);
        View tip = findText(home.getWindow().getDecorView(), text);
        assertNotNull("no tip after a weak fix", tip);
        assertTrue(tip.isShown());
        Trips.fix(Trips.START_LAT, Trips.START_LON, 1);
        TestApp.waitFor(300);
        // findText ignores visibility, so a tip that is only hidden would still be found. This
        // passes only when the tip's text is gone from the tree.
        assertNull("tip stays after a good fix", findText(home.getWindow().getDecorView(), text));
    }

    @Test
    public void networkLossShowsTheTopTipOnTheCurrentScreen() throws Exception {
        TestApp.loginAs("13800000152", UserEntity.AuthStatus.AUTH_SUCCESS.getState());
        MainActivity home = TestApp.launch(MainActivity.class, new Intent());
        String text = home.getString(R.string.str_network_unavailable);
        assertNull("no tip while connected", findText(home.getWindow().getDecorView(), text));

        ConnectivityManager connectivity = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is saved before the info is cleared, so the same Network object goes
        // to onLost and onAvailable.
        android.net.Network network = connectivity.getActiveNetwork();
        // Clearing the active info and calling onLost on every registered callback stands in for
        // losing the network. It reaches the app only if the app has registered a callback.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onLost(network);
        }
        TestApp.waitFor(300);
        View tip = findText(home.getWindow().getDecorView(), text);
        assertNotNull("no tip after the network was lost", tip);
        assertTrue(tip.isShown());

        // A connected Wi-Fi info is restored before onAvailable, so a lookup of the active network
        // agrees with the callback.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(network);
        }
        TestApp.waitFor(300);
        assertNull("tip stays after the network came back", findText(home.getWindow().getDecorView(), text));
    }

    /**
     * Searches depth-first and returns the first TextView whose text equals the string, using
     * contentEquals so styled text also matches. It does not check visibility, which is why the
     * tests assert isShown separately.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
