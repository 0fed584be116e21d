/*
 * Robolectric tests for the crash handling the app installs. One test forces an exception out of a
 * click, hands it to the thread's handler and checks the effects. The other fakes an emulator
 * build and waits for the home screen's device report. Both read the reports the fake gateway
 * UpdateRoutes collects, so each test resets it after login and tearDown resets it again. The
 * crash test blocks the handler's process exit with a SecurityManager, then checks the log file,
 * the report, the cleared notifications, the killed pid and the restart alarm.
 */
package app.crash;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Process;
import android.view.View;

import com.torsavio.module.basecommon.entity.UserEntity;
import com.torsavio.module.business.R;
import com.torsavio.module.business.ui.MainActivity;
import com.torsavio.module.business.ui.SplashActivity;
import com.torsavio.module.business.ui.UpdateMobileActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.Permission;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowProcess;

import server.GatewayState;
import server.UpdateRoutes;
import support.TestApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** J39: an uncaught exception is logged, reported to the robot and the app restarts; the home screen's device check reports too. */
@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {

    @After
    public void tearDown() {
        // Clears the collected reports so a later test does not see them.
        UpdateRoutes.reset();
    }

    @Test
    public void uncaughtExceptionIsLoggedReportedAndTheAppRestarts() throws Exception {
        GatewayState.Account account = TestApp.loginAs("13800000390", UserEntity.AuthStatus.AUTH_SUCCESS.getState());
        // Resets after login, so only the reports sent because of the crash are collected.
        UpdateRoutes.reset();
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // A notification posted now must be gone afterwards, which shows that the handler cancels
        // notifications before it ends.
        notifications.notify(7, new Notification());
        UpdateMobileActivity screen = TestApp.launch(UpdateMobileActivity.class, new Intent());
        View button = screen.findViewById(R.id.btn_update_mobile);
        // Swaps in a listener that throws an exception wrapping a cause, so the log and the report
        // can be checked for both.
        button.setOnClickListener(v -> {
            throw new IllegalStateException("boom", new ArithmeticException("cause"));
        });
        IllegalStateException crash = null;
        try {
            // performClick lets the exception through to this catch, where it is kept to hand to
            // the handler directly.
            button.performClick();
        } catch (IllegalStateException e) {
            crash = e;
        }
        assertNotNull(crash);

        // nothing catches it: the runtime hands it to the thread's handler, the one the app installed at start
        long before = System.currentTimeMillis();
        // Kept so the finally block can restore whatever manager was installed before.
        SecurityManager previous = System.getSecurityManager();
        // Allows every permission but turns System.exit into a SecurityException carrying the
        // status, so the handler's exit cannot end the test JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            // Calls the handler installed on this thread directly, as the runtime would. Reaching
            // the next line means the handler returned without trying to exit.
            Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
            fail("the process went on");
        } catch (SecurityException exit) {
            // The exit status must be 0.
            assertEquals("exit 0", exit.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
        // Together with before, brackets the time the handler ran, for the alarm window check
        // below.
        long after = System.currentTimeMillis();
        // The handler must also kill its own pid, which ShadowProcess records.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertEquals(0, shadowOf(notifications).size());

        // Expects exactly one file in the crash folder under the external cache dir. If the folder
        // were missing, listFiles would return null and the length check would fail.
        File[] logs = new File(app.getExternalCacheDir(), "crash").listFiles();
        assertEquals(1, logs.length);
        String log = new String(Files.readAllBytes(logs[0].toPath()), StandardCharsets.UTF_8);
        // The log must hold the user's uid on its own line, directly before the exception's first
        // line.
        assertTrue(log.contains("\n" + account.uid + "\njava.lang.IllegalStateException: boom"));
        // The wrapped cause must appear with a Caused by prefix.
        assertTrue(log.contains("Caused by: java.lang.ArithmeticException: cause"));

        // sent before the process ended: the robot already has it
        String report = UpdateRoutes.reports.stream().filter(r -> r.startsWith("CRASH ERROR")).findFirst().orElse(null);
        // Uses the list of all reports as the failure message, to show what arrived instead.
        assertNotNull(UpdateRoutes.reports.toString(), report);
        // Report lines are joined with CRLF: two fixed title lines, then the trace.
        assertTrue(report.startsWith("CRASH ERROR\r\nCrash Stack Trace\r\njava.lang.IllegalStateException: boom"));
        // In the report, the cause must start a line of its own with its class name.
        assertTrue(report.contains("\r\njava.lang.ArithmeticException: cause"));

        // the restart: the splash screen a second later
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        // RTC means wall-clock time without waking the device.
        assertEquals(AlarmManager.RTC, alarm.getType());
        // The alarm must fire one second after the crash. For example, with before at 1000 and
        // after at 1005, any trigger from 2000 to 2005 passes.
        assertTrue(alarm.getTriggerAtMs() >= before + 1000 && alarm.getTriggerAtMs() <= after + 1000);
        // Firing the pending intent by hand must start the splash screen, which is how the app
        // restarts.
        alarm.operation.send();
        assertEquals(SplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeScreenReportsAnEmulator() throws Exception {
        TestApp.loginAs("13800000391", UserEntity.AuthStatus.AUTH_SUCCESS.getState());
        UpdateRoutes.reset();
        // A fingerprint of the kind emulator images carry, so the home screen's check reports
        // Emulator:true.
        ShadowBuild.setFingerprint("generic/sdk_gphone_x86/generic_x86:11/RSR1/1:userdebug/dev-keys");
        TestApp.launch(MainActivity.class, new Intent());
        // Root may be either value on the test host, XPosed must be false and Emulator must be
        // true. The title is followed by a colon and an empty CRLF line.
        assertTrue(report("ROOT INFO").matches("ROOT INFO:\r\n\r\nRoot:(true|false),XPosed:false,Emulator:true"));
    }

    /** Waits for the robot to take a report with this title. */
    private static String report(String title) throws Exception {
        // Polls for up to five seconds.
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            // Scans the whole list on each round, so a report that is already present is returned
            // on the first pass.
            for (String report : UpdateRoutes.reports) {
                if (report.startsWith(title)) {
                    return report;
                }
            }
            // Waits 50 ms through TestApp between scans.
            TestApp.waitFor(50);
        }
        // Lists every report received, to show what arrived instead.
        throw new AssertionError("no report " + title + " in " + UpdateRoutes.reports);
    }
}
