/*
 * Walks the app's opening screens under Robolectric: starts the local servers, resolves the
 * launcher intent, then shows each activity in turn, saving a PNG and following whichever activity
 * it starts next.
 */
package start;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import support.TestApp;

/**
 * The app's start: boots the app from its manifest (the Application, then the launcher activity) with the
 * stand-in servers running, follows each activity that a screen starts, prints which one is on screen and saves
 * a PNG of each under target/. Run with: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        TestApp.startServers();
        Intent next = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Stops after six screens, or as soon as no activity starts within five seconds, since
        // nextActivity then gives null.
        for (int step = 1; next != null && step <= 6; step++) {
            // Only the last segment of the class name goes into the file name, so
            // ".ui.SplashActivity" at step 1 gives target/start-1-SplashActivity.png.
            Activity shown = TestApp.show(next, "target/start-" + step + "-" + next.getComponent().getShortClassName().replaceAll(".*\\.", "") + ".png");
            System.out.println("On screen: " + shown.getClass().getName());
            next = TestApp.nextActivity(shown, 5000);
        }
    }
}
