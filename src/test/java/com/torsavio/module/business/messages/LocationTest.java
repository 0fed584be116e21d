/*
 * Feeds Baidu location fixes through LocationClient into the app's location platform and checks
 * what its one-shot and tagged interval observers receive. It then checks how the converter maps
 * each kind of fix to a location type, an accuracy and a time. The platform comes from obtain
 * rather than being built per test, so each test first stops all intervals with a null tag and
 * later stops its own.
 */
package com.torsavio.module.business.messages;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.bralevex.library.location.common.LocationCallback;
import com.bralevex.library.location.common.data.LocationMode;
import com.bralevex.library.location.common.entity.VenusLocation;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.location.platform.VenusLocationPlatform;
import app.location.BaiduLocationConverter;
import support.TestApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J28: fixes from the location SDK reach one-shot and tagged interval observers, converted by type. */
@RunWith(RobolectricTestRunner.class)
public class LocationTest {

    /**
     * Keeps every latitude and failure code in arrival order, so tests can compare whole lists or
     * the last entry.
     */
    static final class Recorder implements LocationCallback {
        final List<Double> latitudes = new ArrayList<>();
        final List<Integer> failures = new ArrayList<>();

        @Override
        public void onLocationChanged(VenusLocation location) {
            latitudes.add(location.getLatitude());
        }

        @Override
        public void onFail(int code) {
            failures.add(code);
        }
    }

    /**
     * Sets the fix LocationClient reports, then allows 200 ms for observers to be called.
     */
    private static void feed(BDLocation location) throws InterruptedException {
        LocationClient.setLocation(location);
        TestApp.waitFor(200);
    }

    @Test
    public void onceAndTaggedIntervalObservers() throws Exception {
        VenusLocationPlatform platform = VenusLocationPlatform.Companion.obtain(RuntimeEnvironment.getApplication());
        platform.stopIntervalLocation(null);
        feed(Wire.fix(31.0, 121.0));
        Recorder once = new Recorder();
        platform.requestLocationOnce(once);
        TestApp.waitFor(200);
        feed(Wire.fix(31.1, 121.1));
        // The one-shot request is answered with the fix already set, 31.0, and the later 31.1 no
        // longer reaches it.
        assertEquals(List.of(31.0), once.latitudes);

        Recorder a = new Recorder();
        Recorder sameTag = new Recorder();
        Recorder b = new Recorder();
        platform.requestLocationInterval(1000, 7, null, "a", a);
        // A second observer under tag a is never called, so the first registration for a tag keeps
        // it.
        platform.requestLocationInterval(1000, 7, null, "a", sameTag);
        platform.requestLocationInterval(1000, 7, null, "b", b);
        TestApp.waitFor(200);
        feed(Wire.fix(31.2, 121.2));
        assertEquals(31.2, a.latitudes.get(a.latitudes.size() - 1), 0.0);
        // Tag b receives exactly the same sequence as tag a.
        assertEquals(a.latitudes, b.latitudes);
        assertTrue(sameTag.latitudes.isEmpty());

        // a fix of a failed type reaches observers as a failure
        BDLocation failed = Wire.fix(0, 0);
        // A fix of type TypeServerError arrives through onFail with code 1 rather than as a
        // latitude.
        failed.setLocType(BDLocation.TypeServerError);
        feed(failed);
        assertEquals(List.of(1), b.failures);

        int seen = a.latitudes.size();
        platform.stopIntervalLocation("a");
        feed(Wire.fix(31.3, 121.3));
        // After a is stopped, b gains the 31.3 fix and a does not.
        assertEquals(seen + 1, b.latitudes.size());
        assertEquals(seen, a.latitudes.size());
        platform.stopIntervalLocation(null);
        // Stopping with null ends every interval, so the 31.4 fix reaches neither.
        feed(Wire.fix(31.4, 121.4));
        assertEquals(seen + 1, b.latitudes.size());
    }

    @Test
    public void aOneShotFixDuringAnIntervalKeepsTheInterval() throws Exception {
        VenusLocationPlatform platform = VenusLocationPlatform.Companion.obtain(RuntimeEnvironment.getApplication());
        platform.stopIntervalLocation(null);
        feed(Wire.fix(31.0, 121.0));
        Recorder once = new Recorder();
        platform.requestLocationOnce(once);
        platform.requestLocationInterval(1000, 7, null, "a", new Recorder());
        TestApp.waitFor(200);
        // A one-shot request made just before an interval starts still receives the current fix.
        assertEquals(List.of(31.0), once.latitudes);
        // Once the one-shot is answered, the platform stays in INTERVAL mode instead of leaving
        // it.
        assertEquals(LocationMode.INTERVAL, platform.viewModel.getLocationMode());
        platform.stopIntervalLocation(null);
    }

    @Test
    public void converterTypesAccuracyAndTime() {
        BaiduLocationConverter converter = BaiduLocationConverter.instance;
        // A fix as Wire.fix builds it maps to location type 1 with accuracy 8.
        VenusLocation gps = converter.toVenusLocation(Wire.fix(30.0, 120.0));
        assertEquals(1, gps.getLocationType());
        assertEquals(8f, gps.getAccuracy(), 0f);

        BDLocation network = Wire.fix(30.0, 120.0);
        network.setLocType(BDLocation.TypeNetWorkLocation);
        // For network fixes, the network location type decides the result: ll gives 1, wf gives 2
        // with accuracy 0, and cl gives 3.
        network.setNetworkLocationType("ll");
        assertEquals(1, converter.toVenusLocation(network).getLocationType());
        network.setNetworkLocationType("wf");
        VenusLocation wifi = converter.toVenusLocation(network);
        assertEquals(2, wifi.getLocationType());
        assertEquals(0f, wifi.getAccuracy(), 0f);
        network.setNetworkLocationType("cl");
        assertEquals(3, converter.toVenusLocation(network).getLocationType());

        BDLocation offline = Wire.fix(30.0, 120.0);
        // An offline fix becomes type 4. Its time string cannot be parsed, so the location time
        // comes out no earlier than the moment taken before the call.
        offline.setLocType(BDLocation.TypeOffLineLocation);
        offline.setTime("not a time");
        long before = System.currentTimeMillis();
        VenusLocation cached = converter.toVenusLocation(offline);
        assertEquals(4, cached.getLocationType());
        assertTrue(cached.getLocationTime() >= before);
    }
}
