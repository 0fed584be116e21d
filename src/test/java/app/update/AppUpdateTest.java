/*
 * Robolectric tests for the upgrade flow. A fake gateway, UpdateRoutes, serves published releases
 * and their APK files, and the home screen checks for an update when it launches. The tests then
 * drive the resulting UpdateDialog and watch the intents it leads to. setUp logs in, clears the
 * routes and the AppUpdateManager singleton, and gives the installed app the test certificate;
 * tearDown clears the routes and any injected UpdateApi. Test data comes from /update/ resources,
 * and every wait goes through TestApp.until with a timeout.
 */
package app.update;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.view.View;
import android.widget.TextView;

import com.bralevex.library.http.base.VenusHttpClient;
import com.torsavio.module.appupdate.R;
import com.torsavio.module.basecommon.base.BaseApplication;
import com.torsavio.module.basecommon.config.EnvConfig;
import com.torsavio.module.basecommon.entity.UserEntity;
import com.torsavio.module.business.ui.MainActivity;
import com.torsavio.module.update.dialog.UpdateDialog;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.update.http.UpdateApi;
import app.update.http.UpdateApiProvider;
import app.update.impl.ApkDownloadTask;
import app.update.impl.UpdateViewImpl;
import server.UpdateRoutes;
import support.ShadowApkData;
import support.TestApp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J32: the home screen's upgrade check, the update dialog, the download, its check and the hand-off to the installer. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowApkData.class, ShadowApkData.ShadowIncremental.class})
public class AppUpdateTest {

    // The MIME type an install intent must carry; the browser fallback carries none.
    private static final String APK_TYPE = "application/vnd.android.package-archive";

    @Before
    public void setUp() throws Exception {
        TestApp.loginAs("13800000320", UserEntity.AuthStatus.AUTH_SUCCESS.getState());
        // Resets after login so no releases from earlier tests are served.
        UpdateRoutes.reset();
        // a new process builds the manager on its own application
        AppUpdateManager.instance = null;
        // Robolectric installs the app unsigned: the device's copy carries the key the served APKs are signed with
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature(data("signer.cer"))};
    }

    @After
    public void tearDown() {
        UpdateRoutes.reset();
        // Clears the API set in refusedManualCheckAsksToTryLater, so it does not carry over into
        // other tests.
        UpdateApiProvider.api = null;
    }

    @Test
    public void newerVersionIsShownDownloadedCheckedAndInstalled() throws Exception {
        byte[] apk = data("same-package.apk");
        // The notes hold a literal backslash followed by n, which the dialog must show as a real
        // line break.
        UpdateRoutes.publish(new UpdateRoutes.Release("2.3.0", 20300, false, "新版本", "修复已知问题\\n优化接单体验", apk));
        MainActivity home = TestApp.launch(MainActivity.class, new Intent());
        UpdateDialog dialog = shownDialog();
        assertEquals("修复已知问题\n优化接单体验", text(dialog, R.id.msg_root));
        // A release that is not forced shows the close button.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.iv_close).getVisibility());

        dialog.findViewById(R.id.tv_update_now).performClick();
        // Tapping update must lead, within ten seconds, to an ACTION_VIEW install intent. It must
        // carry the APK type, a content URI from the app's FileProvider authority and read
        // permission for the receiver.
        Intent install = nextIntent(home, 10000);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals(APK_TYPE, install.getType());
        assertEquals("com.talrivan.driver.fileprovider", install.getData().getAuthority());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The download is kept as the version name plus .apk in the downloader's folder, byte for
        // byte as served.
        File kept = new File(((ApkDownloadTask) AppUpdateManager.getInstance().downloader).downloadDir, "2.3.0.apk");
        assertArrayEquals(apk, Files.readAllBytes(kept.toPath()));
        // After the hand-off the dialog closes on its own, with progress left at 100%.
        TestApp.until("dialog closed", () -> !dialog.isShowing(), 2000);
        assertEquals("100%", text(dialog, R.id.tv_progress));
        // Exactly one APK request reached the gateway.
        assertEquals(1, UpdateRoutes.served.size());

        // asked again before installing, the kept file is installed without a new download
        AppUpdateManager.getInstance().checkUpdate(false, home);
        UpdateDialog again = shownDialog();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600)); // past the click throttle
        again.findViewById(R.id.tv_update_now).performClick();
        assertEquals(APK_TYPE, nextIntent(home, 10000).getType());
        TestApp.until("dialog closed", () -> !again.isShowing(), 2000);
        // Still one download, because the second install used the kept file.
        assertEquals(1, UpdateRoutes.served.size());
    }

    @Test
    public void forcedUpdateCannotBeDismissed() throws Exception {
        UpdateRoutes.publish(new UpdateRoutes.Release("2.2.0", 20200, true, "", "必须更新", data("same-package.apk")));
        // Two releases: a forced 2.2.0 and a later, optional 2.3.0. The dialog must show the
        // newest notes yet hide the close button, so a forced release in between makes the update
        // mandatory.
        UpdateRoutes.publish(new UpdateRoutes.Release("2.3.0", 20300, false, "", "可选更新", data("same-package.apk")));
        TestApp.launch(MainActivity.class, new Intent());
        UpdateDialog dialog = shownDialog();
        assertEquals("可选更新", text(dialog, R.id.msg_root));
        assertEquals(View.GONE, dialog.findViewById(R.id.iv_close).getVisibility());
        // The back press must not dismiss the dialog; the 200 ms wait allows time for any delayed
        // dismissal.
        dialog.onBackPressed();
        TestApp.waitFor(200);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void fileOfAnotherPackageIsRefused() throws Exception {
        // The served file is an APK of another package, so the install must be refused.
        UpdateRoutes.publish(new UpdateRoutes.Release("2.3.0", 20300, false, "", "新版本", data("other-package.apk")));
        MainActivity home = TestApp.launch(MainActivity.class, new Intent());
        UpdateDialog dialog = shownDialog();
        dialog.findViewById(R.id.tv_update_now).performClick();

        // refused: the code's message, the dialog back at "update now", and the file offered in a browser instead
        Intent next = nextIntent(home, 10000);
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        // No type and a URL ending in /apk/2.3.0.apk, so the file's web address is opened rather
        // than the local copy.
        assertNull(next.getType());
        assertTrue(next.getDataString().endsWith("/apk/2.3.0.apk"));
        assertEquals("下载失败", TestApp.toastText());
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_update_now).getVisibility());
        // The progress area is hidden again and the update button is back.
        assertEquals(View.GONE, dialog.findViewById(R.id.protress_root).getVisibility());
        // The refused file is deleted, not kept for a later install.
        assertFalse(new File(((ApkDownloadTask) AppUpdateManager.getInstance().downloader).downloadDir, "2.3.0.apk").exists());
    }

    @Test
    public void noNewerVersionShowsNothingAndEmptiesTheDownloads() throws Exception {
        // No dialog appears for this release even though it is marked forced.
        UpdateRoutes.publish(new UpdateRoutes.Release("1.0.0", 10000, true, "", "当前版本", data("same-package.apk")));
        // A leftover APK created before launch, which the check must delete within five seconds
        // when no newer version exists.
        File stale = new File(((ApkDownloadTask) AppUpdateManager.getInstance().downloader).downloadDir, "0.9.0.apk");
        Files.write(stale.toPath(), new byte[]{1});
        TestApp.launch(MainActivity.class, new Intent());
        TestApp.until("stale file deleted", () -> !stale.exists(), 5000);
        assertFalse(AppUpdateManager.getInstance().updateView.isShowing());
        // No dialog was ever built, not merely hidden.
        assertNull(((UpdateViewImpl) AppUpdateManager.getInstance().updateView).dialog);
    }

    @Test
    public void refusedManualCheckAsksToTryLater() throws Exception {
        MainActivity home = TestApp.launch(MainActivity.class, new Intent());
        // a request without the sign: the gateway answers with an API error
        UpdateApiProvider.api = new VenusHttpClient.Builder(BaseApplication.context, EnvConfig.INSTANCE.getGatewayUrl())
                .proxyable(false).build().create(UpdateApi.class);
        // true marks a manual check; here its failure must reach the user as a toast.
        AppUpdateManager.getInstance().checkUpdate(true, home);
        TestApp.until("toast", () -> "请稍后再试".equals(TestApp.toastText()), 5000);
    }

    private static UpdateDialog shownDialog() throws Exception {
        // Waits up to five seconds for the manager's view to show, then returns the dialog it
        // holds.
        TestApp.until("update dialog", () -> AppUpdateManager.getInstance().updateView.isShowing(), 5000);
        return ((UpdateViewImpl) AppUpdateManager.getInstance().updateView).dialog;
    }

    private static String text(UpdateDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Runs the looper until the screen starts a view of some data (the installer, a browser). */
    private static Intent nextIntent(MainActivity from, long millis) throws Exception {
        // A one-element array, because the lambda can only capture effectively final locals.
        Intent[] found = new Intent[1];
        TestApp.until("a view intent", () -> {
            // Takes started intents one at a time and consumes any that are not ACTION_VIEW, so
            // earlier screen starts do not count.
            for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (Intent.ACTION_VIEW.equals(next.getAction())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        }, millis);
        return found[0];
    }

    private static byte[] data(String name) throws Exception {
        // Reads from the test classpath under /update/. A missing resource fails the test with its
        // name rather than with a NullPointerException.
        try (InputStream in = AppUpdateTest.class.getResourceAsStream("/update/" + name)) {
            assertNotNull(name, in);
            return in.readAllBytes();
        }
    }
}
