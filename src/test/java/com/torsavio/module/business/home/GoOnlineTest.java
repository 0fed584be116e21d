/*
 * Drives the home screen under Robolectric through going online and offline, checking three things
 * after each step: the driver's work status as the in-process gateway holds it, the state of the
 * buttons, and which location type the TCP server receives for a fix. Login, launch, permission
 * answers and waits all go through TestApp, and each test logs in with a different account number.
 * Before a launch that must start ForegroundService, its started flag is reset. The summary test
 * swaps RxJava's computation scheduler for a TestScheduler so it can step the refresh timer by
 * hand, and puts the default back in finally.
 */
package com.torsavio.module.business.home;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bralevex.library.permission.PermissionActivity;
import com.torsavio.module.basecommon.entity.UserEntity;
import com.torsavio.module.business.R;
import com.torsavio.module.business.service.ForegroundService;
import com.torsavio.module.business.ui.MainActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.GatewayState;
import server.HomeRoutes;
import support.TestApp;
import support.Trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J8: going online and offline from the home screen, which reports the driver's location either way. */
@RunWith(RobolectricTestRunner.class)
public class GoOnlineTest {

    /**
     * The two runtime permissions granted before launch in the online tests. The denied-microphone
     * test grants neither and refuses every prompt.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE};

    /**
     * Looks up the gateway-side record for the account by uid. Tests read workStatus and
     * workStatusChanges from it to see what reached the server, not just what the screen shows.
     */
    private HomeRoutes.Driver driver(GatewayState.Account account) {
        return HomeRoutes.state(TestApp.gateway).driver(account.uid);
    }

    /** Sends a fix at the latitude and tells whether the TCP server got it as a location of the given type. */
    private static boolean reported(int type, double lat) throws Exception {
        // anyMatch scans every message received so far, so a latitude used twice could match an
        // earlier fix. That is why each call passes a new one: 31.1001, then 31.1002, then
        // 31.1003. Commas on both sides keep 31.1001 from matching a body that carries 31.10012.
        Trips.fix(lat, Trips.START_LON);
        // One second for the fix to reach the TCP server. If delivery is slower, the method
        // returns false and the assertion fails.
        TestApp.waitFor(1000);
        return TestApp.tcp.getReceived().stream().anyMatch(m -> m.getType() == type && m.getBody().contains("," + lat + "," + Trips.START_LON + ","));
    }

    @Test
    public void onlineWithMicrophoneThenOffline() throws Exception {
        // The returned account carries the uid used to read the driver's server-side state.
        GatewayState.Account account = TestApp.loginAs("13800000111", UserEntity.AuthStatus.AUTH_SUCCESS.getState());
        // With both permissions granted beforehand, the prompts on launch and on the online tap
        // can both be answered with true.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        ForegroundService.startedFlag.set(false);  // earlier tests leave their home screens alive
        MainActivity home = TestApp.launch(MainActivity.class, new Intent());
        TestApp.answerPermissions(true);
        // Gives the launch time to start the foreground service and open the TCP connection before
        // they are asserted.
        TestApp.waitFor(1500);
        // the services run while the home screen is shown: offline, a fix goes out as the driver's location
        assertNotNull(TestApp.nextService(false, ForegroundService.class));
        // Exactly one client is connected. The same count is checked again after going offline.
        assertEquals(1, TestApp.tcp.clientCount());
        // Offline, the fix is expected under type 102.
        assertTrue(reported(102, 31.1001));

        // The tap raises a permission prompt of its own. Only after it is granted does the gateway
        // record the driver as ONLINE.
        home.findViewById(R.id.fl_work_operate).performClick();
        TestApp.answerPermissions(true);
        TestApp.waitFor(2000);
        assertEquals(HomeRoutes.ONLINE, driver(account).workStatus);
        assertEquals(View.VISIBLE, home.findViewById(R.id.btn_stop_working).getVisibility());
        // Online, the work button shows the listening label and no longer takes clicks. Ending the
        // session is left to btn_stop_working.
        assertEquals("听单中", ((TextView) home.findViewById(R.id.tv_work_operate)).getText().toString());
        assertFalse(home.findViewById(R.id.fl_work_operate).isClickable());
        // The same kind of fix, now expected under type 101 instead of 102.
        assertTrue(reported(101, 31.1002));

        // Stopping raises no permission prompt, so the test only waits.
        home.findViewById(R.id.btn_stop_working).performClick();
        TestApp.waitFor(1500);
        assertEquals(HomeRoutes.OFFLINE, driver(account).workStatus);
        assertEquals(View.GONE, home.findViewById(R.id.btn_stop_working).getVisibility());
        assertTrue(home.findViewById(R.id.fl_work_operate).isClickable());
        // Back offline, fixes go out under type 102 again.
        assertTrue(reported(102, 31.1003));
        // Going online and offline again still leaves a single TCP connection.
        assertEquals(1, TestApp.tcp.clientCount());
        assertNull(TestApp.nextService(true, ForegroundService.class));
    }

    @Test
    public void foregroundServiceRefusedInTheBackgroundStartsNextTime() {
        Context app = RuntimeEnvironment.getApplication();
        // Cleared so that neither start below is treated as a repeat of a start made by an earlier
        // test.
        ForegroundService.startedFlag.set(false);
        // Android O and later refuse to start a service while the app is in the background
        ForegroundService.companion.start(new ContextWrapper(app) {
            // Every startService on this wrapper throws, as the platform does for a background
            // start. start must catch it, since the test would otherwise fail here, and must leave
            // the flag free for another attempt.
            @Override
            public ComponentName startService(Intent service) {
                throw new IllegalStateException("app is in background");
            }
        });
        // The second call, made with the real application, has to start the service this time,
        // which nextService(false, …) confirms.
        ForegroundService.companion.start(app);
        assertNotNull(TestApp.nextService(false, ForegroundService.class));
    }

    @Test
    public void deniedMicrophoneShowsSettingsDialog() throws Exception {
        // No permissions are granted in this test, so every request is refused.
        GatewayState.Account account = TestApp.loginAs("13800000112", UserEntity.AuthStatus.AUTH_SUCCESS.getState());
        MainActivity home = TestApp.launch(MainActivity.class, new Intent());
        // The launch prompt is refused first, then the prompt raised by the tap.
        TestApp.answerPermissions(false);
        home.findViewById(R.id.fl_work_operate).performClick();
        TestApp.answerPermissions(false);
        TestApp.waitFor(500);
        // The latest dialog is the settings prompt the screen raises for a refused microphone.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("为保证行程中司乘安全，请开启录音权限。", shadowOf(dialog).getMessage().toString());
        // The gateway saw no status change: the refusal stops the online request before it is
        // sent.
        assertEquals(0, driver(account).workStatusChanges);

        // a cancelled request comes back with empty arrays: still no microphone, so the same dialog
        dialog.dismiss();
        home.findViewById(R.id.fl_work_operate).performClick();
        // The tap starts PermissionActivity. Building it from that intent and calling
        // onRequestPermissionsResult with empty arrays plays the system's part when the user backs
        // out of the prompt.
        Intent asked = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Robolectric.buildActivity(PermissionActivity.class, asked).setup().get()
                .onRequestPermissionsResult(PermissionActivity.REQUEST_CODE_PERMISSION, new String[0], new int[0]);
        TestApp.waitFor(2000);
        // The first dialog was dismissed, so a new instance must be showing. Comparing against the
        // old one rules out a stale reference.
        assertTrue(ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, driver(account).workStatusChanges);
    }

    @Test
    public void driverBlockedOnServerStaysOffline() throws Exception {
        GatewayState.Account account = TestApp.loginAs("13800000113", UserEntity.AuthStatus.AUTH_SUCCESS.getState());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        MainActivity home = TestApp.launch(MainActivity.class, new Intent());
        TestApp.answerPermissions(true);
        // The account is frozen on the server after the launch, so only the online request meets
        // the blocked state.
        account.driverStatus = UserEntity.DriverStatus.FROZEN.getState();
        home.findViewById(R.id.fl_work_operate).performClick();
        TestApp.answerPermissions(true);
        TestApp.waitFor(2000);
        // The permissions are granted, yet the status never changes and the stop button stays
        // hidden. The screen shows the account-state toast instead.
        assertEquals(0, driver(account).workStatusChanges);
        assertEquals(View.GONE, home.findViewById(R.id.btn_stop_working).getVisibility());
        assertEquals("该账号状态异常", TestApp.toastText());
    }

    @Test
    public void summaryRefreshesEverySixMinutesWhileShown() throws Exception {
        GatewayState.Account account = TestApp.loginAs("13800000114", UserEntity.AuthStatus.AUTH_SUCCESS.getState());
        TestScheduler clock = new TestScheduler();
        // From here every computation-scheduler timer advances only through advanceTimeBy.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            // setup runs create, start and resume, so from this point the screen counts as shown
            // and its refresh timer runs.
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
            TextView count = controller.get().findViewById(R.id.tv_today_order_count);
            TestApp.waitFor(1500);
            // The first fetch finds no trips for this account.
            assertEquals("0", count.getText().toString());

            driver(account).trips.add(new HomeRoutes.Trip(BigDecimal.TEN, BigDecimal.ONE, LocalDate.now()));
            // Five minutes is short of the period, so the trip added on the server is not seen
            // yet.
            clock.advanceTimeBy(5, TimeUnit.MINUTES);
            TestApp.waitFor(1000);
            assertEquals("0", count.getText().toString());
            // The sixth minute fires the refresh, and the count becomes 1.
            clock.advanceTimeBy(1, TimeUnit.MINUTES);
            TestApp.waitFor(1500);
            assertEquals("1", count.getText().toString());

            // not while another screen covers it; back on it, at once
            controller.pause();
            driver(account).trips.add(new HomeRoutes.Trip(BigDecimal.TEN, BigDecimal.ONE, LocalDate.now()));
            // Six minutes pass while the screen is paused, and the count stays at 1: the timer
            // does not fetch while paused.
            clock.advanceTimeBy(6, TimeUnit.MINUTES);
            TestApp.waitFor(1500);
            assertEquals("1", count.getText().toString());
            // Resuming fetches at once rather than waiting for the next tick, so both trips show
            // as 2.
            controller.resume();
            TestApp.waitFor(1500);
            assertEquals("2", count.getText().toString());
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }
}
