/*
 * Test helpers built around one pair of local servers and the Robolectric main looper.
 * startServers starts the gateway and TCP server only once, but on every call it resets
 * process-wide statics and the session, so loginAs calls it first and then saves a matching user
 * in the app's cache. launch, show and nextActivity drive screens, while waitFor, until and
 * nextActivity mix looper idling with real sleeps so the servers' threads can answer. The helpers
 * that read started activities and services consume them from Robolectric's queues.
 */
package support;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.torsavio.module.basecommon.config.EnvConfig;
import com.torsavio.module.basecommon.entity.UserEntity;

import java.io.FileOutputStream;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.common.session.CacheModel;
import server.GatewayServer;
import server.GatewayState;
import tcpserver.TcpServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the start and the tests share: the stand-in servers (started once for the JVM's sandbox, since the app's API
 * clients keep the address they were built with), a logged-in driver, and running the app's screens.
 */
public final class TestApp {
    /**
     * Null until the first startServers; also serves as the flag that the servers are up.
     */
    public static GatewayServer gateway;
    /**
     * Listens on a port the OS chose; its number goes into EnvConfig.
     */
    public static TcpServer tcp;

    /** Starts the stand-in gateway and TCP server on loopback and points the app's addresses at them. */
    public static synchronized void startServers() throws Exception {
        // Servers start once per JVM sandbox; later calls fall through to the per-test reset
        // below.
        if (gateway == null) {
            gateway = GatewayServer.start();
            // Port 0 asks the OS for any free port, read back from getPort.
            tcp = TcpServer.start(0);
            EnvConfig.mTcpServerHost = "127.0.0.1";
            EnvConfig.mTcpPort = tcp.getPort();
        }
        // Runs on every call, so each test's new Application replaces statics an earlier test left
        // behind.
        freshProcess();
        // Clears the session cached by an earlier test, so tests start logged out unless they call
        // loginAs.
        CacheModel.Companion.getInstance().resetSession();
    }

    /**
     * Each test gets a new Application but the sandbox keeps library statics that a real process sets once: ARouter's
     * context, JobIntentService's enqueuers (each holding the first app's JobScheduler), the click throttle's
     * last click (the test clock restarts near 0), a floating bubble left showing, the training video's path from
     * an earlier config, and the location platform with the interval an earlier home screen left running. Points them
     * at this test's app, as a new process would.
     */
    private static void freshProcess() throws Exception {
        // Static field, hence the null target.
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        java.lang.reflect.Field enqueuers = androidx.core.app.JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
        enqueuers.setAccessible(true);
        ((java.util.Map<?, ?>) enqueuers.get(null)).clear();
        // Puts the last click one second before now on the new test clock.
        app.aspect.ViewClickAspect.aspectOf().lastClickTime = android.os.SystemClock.uptimeMillis() - 1000;
        window.suspend.SuspendWindow.INSTANCE.hide();
        com.dmap.api.VideoManager.Companion.getInstance().setVideoUri("");
        // The interval location started by an earlier screen is stopped before the instance is
        // dropped, or it would keep running unreferenced.
        if (app.location.platform.VenusLocationPlatform.instance != null) {
            app.location.platform.VenusLocationPlatform.instance.stopIntervalLocation(null);
        }
        app.location.platform.VenusLocationPlatform.instance = null;
        app.location.platform.BaiduLocationViewModel.instance = null;
    }

    /** A driver account on the server with the given audit status, logged in on the app. */
    public static GatewayState.Account loginAs(String phone, int auditStatus) throws Exception {
        // Makes sure the servers are up and the session is reset before an account is created.
        startServers();
        GatewayState.Account account = gateway.state().account(phone);
        // Set on the server's account before login, so the server and the cached user agree on the
        // status.
        account.auditStatus = auditStatus;
        String token = gateway.state().login(account);
        UserEntity user = new UserEntity();
        user.setUid(account.uid);
        user.setDriverNo(account.uid);
        user.setPhone(phone);
        user.setToken(token);
        user.setName(account.name);
        user.setAuditStatus(auditStatus);
        user.setDriverStatus(account.driverStatus);
        CacheModel.Companion.getInstance().saveUser(user, true);
        return account;
    }

    /** Creates, starts and resumes the activity that the intent names. */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup runs create, start, postCreate, resume and makes it visible; idle then runs
        // whatever those steps posted.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Shows the activity that the intent names and saves a PNG of it. */
    public static Activity show(Intent intent, String png) throws Exception {
        // The class comes from the explicit component; an intent without one throws here, as does
        // a class that is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = launch(type, intent);
        save(activity, png);
        return activity;
    }

    /** Runs the main looper in real time until some screen starts an activity, or the time runs out. */
    public static Intent nextActivity(Activity from, long millis) throws InterruptedException {
        // Real time, not looper time, bounds the wait.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            // Each pass moves the looper clock 100 ms and then sleeps 50 ms of real time, so the
            // looper clock runs ahead of the wall clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Starts made through the Application are checked before those of the given activity.
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (started == null && from != null) {
                started = shadowOf(from).getNextStartedActivity();
            }
            // getNextStartedActivity removes what it returns, so an implicit intent skipped here
            // is lost.
            if (started != null && started.getComponent() != null) {
                return started;
            }
            Thread.sleep(50);
        }
        return null;
    }

    /** Runs a JobIntentService's work as JobScheduler would (Robolectric runs none), then lets the replies arrive. */
    public static void runWork(Class<? extends android.app.Service> type) throws Exception {
        // Only created, not started through onStartCommand, so nothing is enqueued.
        android.app.Service service = Robolectric.buildService(type).create().get();
        // The abstract declaration in JobIntentService is looked up, and invoke dispatches to the
        // subclass override; the work gets an empty Intent.
        java.lang.reflect.Method work = androidx.core.app.JobIntentService.class.getDeclaredMethod("onHandleWork", Intent.class);
        work.setAccessible(true);
        work.invoke(service, new Intent());
        waitFor(1500);
    }

    /** The next started (or stopped) service intent of the type, others passed over; null if none. */
    public static Intent nextService(boolean stopped, Class<?> type) {
        org.robolectric.shadows.ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Each intent read is removed from the queue, so those of other types are discarded, not
        // kept for a later call.
        for (Intent next; (next = stopped ? app.getNextStoppedService() : app.getNextStartedService()) != null; ) {
            if (next.getComponent().getClassName().equals(type.getName())) {
                return next;
            }
        }
        return null;
    }

    /** Runs the main looper in real time for a while, so replies from the servers arrive. */
    public static void waitFor(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            // At most about 15 passes fit in waitFor(300), each moving the looper 50 ms, so up to
            // about 750 ms of looper time pass.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** Runs the main looper until the condition holds; fails after the time. */
    public static void until(String what, java.util.function.BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        // Checked before any waiting, so a condition already true returns at once without running
        // the looper.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                org.junit.Assert.fail("timed out waiting: " + what);
            }
            waitFor(100);
        }
    }

    /** The screen started next, asserted to be of the type. */
    public static Intent opened(Activity from, Class<?> type, long millis) throws InterruptedException {
        // Consumes the started intent, so a later nextActivity will not see it again.
        Intent next = nextActivity(from, millis);
        org.junit.Assert.assertNotNull(type.getSimpleName() + " did not open", next);
        org.junit.Assert.assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * The text of this test's last toast (ToastUtils' own view or a plain one), null if none. ToastUtils shows from a
     * task it posts, so what the main looper has due runs first.
     */
    public static String toastText() {
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // ToastUtils' own layout holds the text in txtToast; a plain toast's view lacks it, and
        // the shadow's recorded text is used instead.
        android.widget.TextView text = toast.getView() != null ? toast.getView().findViewById(com.torsavio.module.business.R.id.txtToast) : null;
        return text != null ? text.getText().toString() : org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /**
     * Runs the permission screens (PermissionActivity) that were started, answering as the user would: with grant,
     * allows the asked permissions; without, denies those not yet held. Other started screens are left queued.
     */
    public static void answerPermissions(boolean grant) {
        java.util.List<Intent> others = new java.util.ArrayList<>();
        org.robolectric.shadows.ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Drains every started activity; those that are not permission screens are collected and
        // restarted after the loop, in their original order.
        for (Intent next; (next = app.getNextStartedActivity()) != null; ) {
            if (next.getComponent() == null || !next.getComponent().getClassName().equals(com.bralevex.library.permission.PermissionActivity.class.getName())) {
                others.add(next);
                continue;
            }
            String[] asked = next.getStringArrayExtra(com.bralevex.library.permission.PermissionActivity.INTENT_PERMISSIONS);
            // Granted before the screen is set up, so it finds the permissions already held.
            if (grant && asked != null) {
                app.grantPermissions(asked);
            }
            org.robolectric.android.controller.ActivityController<com.bralevex.library.permission.PermissionActivity> controller =
                    Robolectric.buildActivity(com.bralevex.library.permission.PermissionActivity.class, next).setup();
            Activity screen = controller.get();
            // Whatever the screen still asked the system for is answered with every permission
            // denied, unless it already finished on its own.
            String[] requested = shadowOf(screen).getLastRequestedPermission() != null ? shadowOf(screen).getLastRequestedPermission().requestedPermissions : null;
            if (requested != null && !screen.isFinishing()) {
                int[] results = new int[requested.length];
                java.util.Arrays.fill(results, android.content.pm.PackageManager.PERMISSION_DENIED);
                screen.onRequestPermissionsResult(com.bralevex.library.permission.PermissionActivity.REQUEST_CODE_PERMISSION, requested, results);
            }
            controller.pause().stop().destroy();  // it has finished, as the system would close it
        }
        for (Intent other : others) {
            // Restarted from the Application context, which needs FLAG_ACTIVITY_NEW_TASK, so they
            // are queued again for nextActivity.
            RuntimeEnvironment.getApplication().startActivity(other.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        // Lets the restarts and anything posted by the permission screens run before the test goes
        // on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Draws the window's decor view, so the whole screen is captured, not just the content view.
     */
    public static void save(Activity activity, String path) throws Exception {
        save(activity.getWindow().getDecorView(), path);
    }

    /** A PNG of a view, such as a window's root or a popup's content. */
    public static void save(View view, String path) throws Exception {
        // A view not laid out has width or height 0, which createBitmap rejects; the floor of 1
        // yields a 1×1 image instead.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The target's folder must exist, or FileOutputStream throws FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
