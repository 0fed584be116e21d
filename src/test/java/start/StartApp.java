package start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start: boots the app from its manifest (the Application, then the launcher activity) with the
 * stand-in servers running, follows each activity that a screen starts, prints which one is on screen and saves
 * a PNG of each under target/. Run with: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartApp {

    @Test
    public void start() throws Exception {
        startServers();
        Intent next = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        for (int step = 1; next != null && step <= 6; step++) {
            Activity shown = show(next, step);
            next = waitForNextActivity(shown, 5000);
        }
    }

    /** Starts the stand-in gateway and TCP server on loopback and points the app's addresses at them. */
    static void startServers() throws Exception {
        server.GatewayServer.start();
        tcpserver.TcpServer tcp = tcpserver.TcpServer.start(0);
        com.torsavio.module.basecommon.config.EnvConfig.mTcpServerHost = "127.0.0.1";
        com.torsavio.module.basecommon.config.EnvConfig.mTcpPort = tcp.getPort();
    }

    /** Creates, starts and resumes the activity that the intent names, then saves a PNG of its screen. */
    static Activity show(Intent intent, int step) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("On screen: " + type.getName());
        save(activity, "target/start-" + step + "-" + type.getSimpleName() + ".png");
        return activity;
    }

    /** Runs the main looper in real time until the activity starts another one, or the time runs out. */
    static Intent waitForNextActivity(Activity from, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (started == null) {
                started = shadowOf(from).getNextStartedActivity();
            }
            if (started != null && started.getComponent() != null) {
                return started;
            }
            Thread.sleep(50);
        }
        return null;
    }

    static void save(Activity activity, String path) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
