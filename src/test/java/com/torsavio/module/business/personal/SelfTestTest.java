/*
 * Runs SelfTestActivity's four device checks. The first run is for a logged-in, online driver with
 * permissions, GPS and a fix in place, and a second run follows after the TCP test server is
 * stopped. A third case shows that a screen finished before setup builds no check rows. runChecks
 * polls the result line until it reports completion, and status reads one row's text from the
 * screen's testItems.
 */
package com.torsavio.module.business.personal;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.widget.TextView;

import com.torsavio.module.basecommon.entity.UserEntity;
import com.torsavio.module.business.R;
import com.torsavio.module.business.ui.MainActivity;
import com.torsavio.module.business.ui.SelfTestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import server.GatewayState;
import support.TestApp;
import support.Trips;
import tcpserver.TcpServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J30: the device self-test of an online driver, then with the network gone. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class SelfTestTest {

    /**
     * testItems is indexed by check type 0 to 3, the same index used for TEST_NAMES.
     */
    private static String status(SelfTestActivity screen, int type) {
        return ((TextView) screen.testItems.get(type).findViewById(R.id.tv_test_status)).getText().toString();
    }

    /**
     * Both the passing and the failing summaries start with the same completion prefix. Polling
     * for it, for up to 25 s, waits out either result before returning the full line.
     */
    private static String runChecks(SelfTestActivity screen) throws Exception {
        TextView result = screen.findViewById(R.id.tv_test_result);
        TestApp.until("checks done", () -> result.getText().toString().startsWith("检测完成"), 25000);
        return result.getText().toString();
    }

    @Test
    public void checksPassOnlineAndNetworkFailsWhenOff() throws Exception {
        TestApp.loginAs("13800000141", UserEntity.AuthStatus.AUTH_SUCCESS.getState());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // GPS is enabled and a fix is set so the location check has something to pass on.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Trips.fix(39.9087, 116.3975);
        MainActivity home = TestApp.launch(MainActivity.class, new Intent());
        TestApp.answerPermissions(true);
        // Going online needs the work button, the permission answer and time for the channel to
        // connect before the self-test starts.
        home.findViewById(R.id.fl_work_operate).performClick();
        TestApp.answerPermissions(true);
        TestApp.waitFor(3000);

        SelfTestActivity screen = TestApp.launch(SelfTestActivity.class, new Intent());
        assertEquals("检测完成，一切正常", runChecks(screen));
        // The check's name is the assertion message, so a failure names the row.
        for (int type = 0; type < 4; type++) {
            assertEquals(SelfTestActivity.TEST_NAMES[type], "正常", status(screen, type));
        }

        int port = TestApp.tcp.getPort();
        // With the server stopped, exactly one item must fail, and it must be item 0. The finally
        // block restarts the server on the same port so later tests still have it.
        TestApp.tcp.stop();
        try {
            screen.findViewById(R.id.btn_check_again).performClick();
            assertEquals("检测完成，1项异常", runChecks(screen));
            assertEquals("异常", status(screen, 0));
        } finally {
            TestApp.tcp = TcpServer.start(port);
        }
    }

    @Test
    public void aScreenAlreadyFinishingRunsNoChecks() throws Exception {
        TestApp.loginAs("13800000142", UserEntity.AuthStatus.AUTH_SUCCESS.getState());
        ActivityController<SelfTestActivity> screen = Robolectric.buildActivity(SelfTestActivity.class, new Intent());
        // finish is called before setup, so the screen is already finishing when it is created and
        // must build no rows.
        screen.get().finish();
        screen.setup();
        assertEquals(0, screen.get().testItems.size());
    }
}
