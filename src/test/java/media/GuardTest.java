/*
 * Checks the safety shield on each screen of a signed-in driver and the order bubble shown over
 * other apps while the driver is online. A recursive search of a window's view tree finds the
 * shield. A touch helper replays a down event, an optional move and an up event, so a drag can be
 * told apart from a tap. The bubble test runs first with the overlay permission denied and then
 * granted. Backgrounding the home screen must start the bubble service only when the permission is
 * granted. The service then adds exactly one window, and tapping that window moves the app's task
 * to the front.
 */
package media;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.torsavio.module.basecommon.entity.UserEntity;
import com.torsavio.module.business.ui.MainActivity;
import com.torsavio.module.business.ui.PersonalCenterActivity;
import com.torsavio.module.business.ui.WalletHomeActivity;
import com.torsavio.module.business.ui.window.WindowSuspendService;
import com.torsavio.module.login.InputMobileActivity;
import com.torsavio.safetyguard.R;
import com.torsavio.safetyguard.api.SafetyGuardView;
import com.torsavio.safetyguard.ui.SafetyActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import app.common.session.CacheModel;
import support.TestApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J38: the safety shield on each screen of a signed-in driver, and the order bubble over other apps. */
@RunWith(RobolectricTestRunner.class)
public class GuardTest {

    /**
     * Searches the view tree depth first and returns the first SafetyGuardView it meets. It
     * returns null when there is none, which the signed-out check relies on.
     */
    private static SafetyGuardView find(View view) {
        if (view instanceof SafetyGuardView) {
            return (SafetyGuardView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SafetyGuardView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A finger down on the view, moved by dx pixels, and lifted. */
    private static void touch(View view, float dx) {
        // Idles the main looper for a second so work already posted runs before the gesture
        // starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // With dx of 0 no move is sent and the sequence reads as a tap; a dx of 200 moves the
        // finger from x=10 to x=210, which makes a drag.
        if (dx != 0) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10 + dx, 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10 + dx, 10, 0));
        // Runs the main-looper work the gesture posted, such as a click callback.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void shieldOnEachScreenOpensTheSafetyScreen() throws Exception {
        TestApp.startServers();
        // Before sign-in the phone-entry screen carries no shield.
        assertNull("no shield before sign-in", find(TestApp.launch(InputMobileActivity.class, new Intent()).getWindow().getDecorView()));

        TestApp.loginAs("13800003801", UserEntity.AuthStatus.AUTH_SUCCESS.getState());
        assertNotNull(find(TestApp.launch(WalletHomeActivity.class, new Intent()).getWindow().getDecorView()));
        PersonalCenterActivity centre = TestApp.launch(PersonalCenterActivity.class, new Intent());
        SafetyGuardView guard = find(centre.getWindow().getDecorView());
        assertTrue(guard.getShield().isShown());

        touch(guard.getShield(), 200);
        // A 300 ms wait is enough to show that a drag opens nothing; the tap that follows gets
        // 2000 ms.
        assertNull("a drag is no tap", TestApp.nextActivity(centre, 300));
        touch(guard.getShield(), 0);
        Intent safety = TestApp.nextActivity(centre, 2000);
        assertEquals(SafetyActivity.class.getName(), safety.getComponent().getClassName());

        SafetyActivity screen = TestApp.launch(SafetyActivity.class, safety);
        TestApp.save(screen, "target/media-safety.png");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Confirming on the safety screen must start a dial to a tel: number and close the screen.
        screen.findViewById(R.id.tv_safety_confirm).performClick();
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertTrue(dial.getDataString().startsWith("tel:"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void bubbleShowsWhileOnlineWithTheOverlayPermissionAndOpensTheApp() throws Exception {
        TestApp.loginAs("13800003802", UserEntity.AuthStatus.AUTH_SUCCESS.getState());
        Application app = RuntimeEnvironment.getApplication();
        // Registers a single app task so a tap on the bubble has a task to move to the front; its
        // shadow records the move for the later assertion.
        ActivityManager.AppTask task = ShadowAppTask.newInstance();
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setAppTasks(Collections.singletonList(task));

        // Runs the denied case first and then the granted case, each with its own home screen
        // controller.
        for (boolean granted : new boolean[]{false, true}) {
            ShadowSettings.setCanDrawOverlays(granted);
            ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
            // Online is set after setup, so the stop that follows sees an online driver.
            CacheModel.Companion.getInstance().setWorkStatus(UserEntity.WorkStatus.ONLINE.getState());
            // Pausing and stopping the home screen is what must start the bubble service.
            home.pause().stop();
            // Reads the service intent that backgrounding produced; null means no bubble service
            // was started.
            Intent start = TestApp.nextService(false, WindowSuspendService.class);
            if (!granted) {
                assertNull("no bubble without the permission", start);
                home.destroy();
                continue;
            }
            assertNotNull(start);
            org.robolectric.android.controller.ServiceController<WindowSuspendService> service = Robolectric.buildService(WindowSuspendService.class, start).create();
            ShadowWindowManagerImpl windows = Shadow.extract(service.get().getSystemService(Context.WINDOW_SERVICE));
            // Takes a snapshot of the windows already shown, so only the window the service adds
            // is counted.
            List<View> before = new ArrayList<>(windows.getViews());
            service.startCommand(0, 1);
            List<View> views = new ArrayList<>(windows.getViews());
            views.removeAll(before); // the home screen's loading dialog may close meanwhile
            assertEquals(1, views.size());
            View bubble = views.get(0);
            // Sends a tap, not a drag, on the bubble.
            touch(bubble, 0);
            assertTrue("the bubble did not bring the app up", ((ShadowAppTask) Shadow.extract(task)).hasMovedToFront());
            // Back in the foreground, the home screen is expected to end the bubble service, which
            // the last assertion checks.
            home.start();
            assertNotNull(TestApp.nextService(true, WindowSuspendService.class));
        }
    }
}
