/*
 * Checks the driver's TCP channel against the TestApp.tcp test server, using the location double
 * in LocationClient to feed fixes. The home screen connects first, tapGranting goes online, and
 * fixes then come back as type 101 reports, which the received and reported helpers look for. A
 * server push is checked for its receipt and the reply. The server is then stopped and restarted
 * on the same port, to watch a report land in the t_tcp_msg table and be resent. Going offline and
 * destroying the home screen show that reports stop and that a late fix is cached. Each stage
 * waits with TestApp.until, so the steps must run in this order.
 */
package com.torsavio.module.business.messages;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import app.location.LocationReporter;
import app.location.BaiduLocationConverter;
import com.baidu.location.LocationClient;
import com.bralevex.library.netty.proto.MessageProtoBuf;
import com.bralevex.library.netty.protobuf.NettyProtoBufClient;
import com.bralevex.library.permission.PermissionActivity;
import com.torsavio.module.basecommon.entity.UserEntity;
import com.torsavio.module.business.R;
import com.torsavio.module.business.tcp.TcpUtil;
import com.torsavio.module.business.ui.MainActivity;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.GatewayState;
import support.TestApp;
import tcpserver.TcpServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J27: going online opens the TCP channel; reports, heartbeats, order messages, receipts, the cache. */
@RunWith(RobolectricTestRunner.class)
public class TcpChannelTest {

    /**
     * Filters everything the test server has received so far by message type. The list grows over
     * the test, so earlier messages stay in it.
     */
    private static List<MessageProtoBuf.Content> received(int type) {
        return TestApp.tcp.getReceived().stream().filter(m -> m.getType() == type).collect(Collectors.toList());
    }

    /**
     * Commas on both sides stop partial matches: a body with ",30.255,120.15," does not match
     * 30.25, while the double 30.25 prints as "30.25" and matches ",30.25,120.15,".
     */
    private static boolean reported(double lat, double lon) {
        return received(101).stream().anyMatch(m -> m.getBody().contains("," + lat + "," + lon + ","));
    }

    /** Taps the home screen's button and grants what the permission screen asks for. */
    static void tapGranting(MainActivity home, int id) throws Exception {
        // Both permissions are granted on the shadow application before the click, so a permission
        // screen built below finds them already held.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE);
        home.findViewById(id).performClick();
        // Drains every activity started from home, waiting up to 1000 ms for each, until none is
        // left. Only a PermissionActivity that asks for RECORD_AUDIO is set up, so its result
        // runs. Any other intent is consumed and dropped.
        for (Intent next; (next = TestApp.nextActivity(home, 1000)) != null; ) {
            if (PermissionActivity.class.getName().equals(next.getComponent().getClassName())
                    && Arrays.asList(next.getStringArrayExtra(PermissionActivity.INTENT_PERMISSIONS)).contains(Manifest.permission.RECORD_AUDIO)) {
                Robolectric.buildActivity(PermissionActivity.class, next).setup();
            }
        }
    }

    @Test
    public void onlineReportsSendsOrdersAndResendsWhatFailed() throws Exception {
        Wire.forgetOldScreens();
        Application app = RuntimeEnvironment.getApplication();
        GatewayState.Account account = TestApp.loginAs("13800000501", UserEntity.AuthStatus.AUTH_SUCCESS.getState());
        // A short interval lets a heartbeat reach the server within the 5000 ms wait at the
        // heartbeat check.
        NettyProtoBufClient.Companion.getINSTANCE().setHeartbeatInterval(400);
        LocationClient.setLocation(Wire.fix(30.25, 120.15));
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        // the home screen connects while the driver is still offline
        TestApp.until("connected", () -> TcpUtil.getInstance().isConnected(), 5000);

        // The fix is set again after going online so that one arrives while reporting is on.
        tapGranting(home.get(), R.id.fl_work_operate);
        LocationClient.setLocation(Wire.fix(30.25, 120.15));
        TestApp.until("first report", () -> reported(30.25, 120.15), 5000);
        String body = received(101).stream().filter(m -> m.getBody().contains(",30.25,120.15,")).findFirst().get().getBody();
        // The report body starts with 100 and the account uid. The 8.0 after the coordinates is
        // the radius that Wire.fix sets.
        assertTrue(body, body.startsWith("100," + account.uid + ","));
        assertTrue(body, body.contains(",30.25,120.15,0.0,8.0,"));
        LocationClient.setLocation(Wire.fix(30.26, 120.16));
        TestApp.until("second report", () -> reported(30.26, 120.16), 5000);
        TestApp.until("heartbeat", () -> TestApp.tcp.getHeartbeats() > 0, 5000);

        // a trip pushed over TCP while online: receipt to the server, the order message back
        String pushId = TestApp.tcp.send(-101, "{\"orderNo\":\"T100\",\"driverNo\":\"" + account.uid + "\"}");
        // The server's type -101 push should come back as a type 104 message with the same orderNo
        // and driverNo, plus a receipt carrying the push id that send returned.
        TestApp.until("order message", () -> !received(104).isEmpty(), 5000);
        JSONObject order = new JSONObject(received(104).get(0).getBody());
        assertEquals("T100", order.getString("orderNo"));
        assertEquals(account.uid, order.getString("driverNo"));
        assertTrue(TestApp.tcp.getReceipts().stream().anyMatch(r -> r.getMessageId().equals(pushId)));
        // The t_tcp_msg table holds messages still waiting for a result, so zero rows means
        // nothing is left to resend.
        assertEquals("every send got its result", 0, Wire.rows(app, "t_tcp_msg"));

        // server down: the report is cached; server back: it is sent again and the cache emptied
        int port = TestApp.tcp.getPort();
        TestApp.tcp.stop();
        try {
            TestApp.until("disconnected", () -> !TcpUtil.getInstance().isConnected(), 5000);
            LocationClient.setLocation(Wire.fix(30.27, 120.17));
            TestApp.until("cached", () -> Wire.rows(app, "t_tcp_msg") == 1, 5000);
        } finally {
            TestApp.tcp = TcpServer.start(port);
        }
        // The longer timeout covers the reconnect as well as the resend.
        TestApp.until("resent", () -> reported(30.27, 120.17), 15000);
        TestApp.until("cache emptied", () -> Wire.rows(app, "t_tcp_msg") == 0, 5000);

        // offline: no more online reports
        home.get().findViewById(R.id.btn_stop_working).performClick();
        // These are fixed pauses rather than polls: the negative check below is only as strong as
        // the time given to a report that should not be sent.
        TestApp.waitFor(1000);
        LocationClient.setLocation(Wire.fix(30.28, 120.18));
        TestApp.waitFor(1000);
        assertFalse(reported(30.28, 120.18));
        home.pause().stop().destroy();

        // channel closed with the home screen: a late fix is cached, not lost
        LocationReporter.INSTANCE.report(app, BaiduLocationConverter.instance.toVenusLocation(Wire.fix(30.29, 120.19)));
        TestApp.until("cached while closed", () -> Wire.rows(app, "t_tcp_msg") == 1, 5000);
    }
}
