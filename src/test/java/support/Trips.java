/*
 * Builds the shared trip setup on top of TestApp: onlineDriver logs in an approved driver, marks
 * it online, connects TCP, places a fix at the pick-up point and starts location reporting, and
 * assign then gives that driver an order from the pick-up to the drop-off coordinates through the
 * gateway's order routes. fix builds a GPS fix and hands it to LocationClient.
 */
package support;

import com.baidu.location.BDLocation;
import com.torsavio.module.basecommon.entity.UserEntity;
import com.torsavio.module.business.tcp.TcpUtil;

import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.common.session.CacheModel;
import app.location.LocationReporter;
import server.GatewayState;
import server.OrderRoutes;

/** What the order and trip tests share: a driver online with an order assigned, location fixes. */
public final class Trips {
    /**
     * The pick-up point, used both for the driver's first fix and for the order.
     */
    public static final double START_LAT = 31.2304, START_LON = 121.4737;
    public static final double END_LAT = 31.1443, END_LON = 121.8083;

    /**
     * Needs the gateway started, which onlineDriver does through loginAs.
     */
    public static OrderRoutes orders() {
        return OrderRoutes.of(TestApp.gateway);
    }

    /** An approved driver, logged in and online (TCP connected, location reported), at the pick-up point. */
    public static GatewayState.Account onlineDriver(String phone) throws Exception {
        GatewayState.Account driver = TestApp.loginAs(phone, UserEntity.AuthStatus.AUTH_SUCCESS.getState());
        CacheModel.getInstance().setWorkStatus(UserEntity.WorkStatus.ONLINE.getState());
        TcpUtil.getInstance().connect();
        // The fix is set before reporting starts, so the first report already carries the pick-up
        // point.
        fix(START_LAT, START_LON);
        LocationReporter.INSTANCE.start(RuntimeEnvironment.getApplication());
        // Lets the TCP connection and the first report reach the servers before the test goes on.
        TestApp.waitFor(500);
        return driver;
    }

    public static OrderRoutes.Trip assign(GatewayState.Account driver) {
        return orders().assign(driver, "人民广场", START_LAT, START_LON, "浦东机场", END_LAT, END_LON);
    }

    /** A GPS fix from the location stand-in. */
    public static void fix(double lat, double lon) {
        fix(lat, lon, 1);
    }

    /** A GPS fix with the SDK's accuracy status (1 good, 3 weak). */
    public static void fix(double lat, double lon, int gpsAccuracy) {
        BDLocation location = new BDLocation();
        location.setGpsAccuracyStatus(gpsAccuracy);
        // 61 is BDLocation.TypeGpsLocation.
        location.setLocType(61);
        location.setLatitude(lat);
        location.setLongitude(lon);
        // Formatted in the JVM's default time zone, to the second.
        location.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        com.baidu.location.LocationClient.setLocation(location);
    }
}
