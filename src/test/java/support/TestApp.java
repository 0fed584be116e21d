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
    public static GatewayServer gateway;
    public static TcpServer tcp;

    /** Starts the stand-in gateway and TCP server on loopback and points the app's addresses at them. */
    public static synchronized void startServers() throws Exception {
        if (gateway == null) {
            gateway = GatewayServer.start();
            tcp = TcpServer.start(0);
            EnvConfig.mTcpServerHost = "127.0.0.1";
            EnvConfig.mTcpPort = tcp.getPort();
        }
        CacheModel.Companion.getInstance().resetSession();
    }

    /** A driver account on the server with the given audit status, logged in on the app. */
    public static GatewayState.Account loginAs(String phone, int auditStatus) throws Exception {
        startServers();
        GatewayState.Account account = gateway.state().account(phone);
        account.auditStatus = auditStatus;
        String token = gateway.state().login(account);
        UserEntity user = new UserEntity();
        user.setUid(account.uid);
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
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Shows the activity that the intent names and saves a PNG of it. */
    public static Activity show(Intent intent, String png) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = launch(type, intent);
        save(activity, png);
        return activity;
    }

    /** Runs the main looper in real time until some screen starts an activity, or the time runs out. */
    public static Intent nextActivity(Activity from, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (started == null && from != null) {
                started = shadowOf(from).getNextStartedActivity();
            }
            if (started != null && started.getComponent() != null) {
                return started;
            }
            Thread.sleep(50);
        }
        return null;
    }

    /** Runs the main looper in real time for a while, so replies from the servers arrive. */
    public static void waitFor(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    public static void save(Activity activity, String path) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
