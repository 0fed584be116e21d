/*
 * Adapts the Baidu location SDK to the LocationViewModel contract by posting every result into the
 * inherited location LiveData as a Pair of status code and VenusLocation. Status 0 carries a
 * converted location, and failureCode() carries null. Interval requests use one lazily created
 * client kept in the client field, while each one-shot request builds its own client that stops
 * itself after the first callback. The location mode gates repeat calls: an interval run is not
 * restarted while INTERVAL, a one-shot request starts only from NONE, and stopIntervalLocation
 * releases the shared client and resets the mode. One process-wide instance comes from
 * Companion.obtain.
 */
package app.location.platform;

import android.app.Notification;
import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.bralevex.library.location.common.LocationViewModel;
import com.bralevex.library.location.common.data.LocationMode;
import com.bralevex.library.location.common.entity.VenusLocation;

import app.location.BaiduLocationConverter;

import kotlin.Pair;

public final class BaiduLocationViewModel extends LocationViewModel {

    /**
     * Volatile so that the double-checked locking in Companion.obtain never hands out a reference
     * to a partly constructed instance.
     */
    public static volatile BaiduLocationViewModel instance;
    public static final BaiduLocationViewModel.Companion Companion = new BaiduLocationViewModel.Companion();
    public Context context;
    /**
     * Shared interval client, created by getClient and set to null by stopIntervalLocation, so the
     * next interval request builds a fresh one.
     */
    public LocationClient client;

    @Override
    public void setApiKey(String apiKey) {
        // Not used by this implementation
    }

    @Override
    public void requestLocationInterval(long interval, final int notificationId, final Notification notification) {
        // While already INTERVAL, the call does nothing, so a new interval or notification takes
        // effect only after stopIntervalLocation. Called from ONCE, it starts the run and
        // overwrites the mode.
        if (this.getLocationMode() != LocationMode.INTERVAL) {
            LocationClientOption option = this.buildOption();
            // The long is narrowed to int, so values outside int range are truncated by the cast.
            option.scanSpan = (int)interval;
            final LocationClient client = this.getClient();
            client.setLocOption(option);
            client.registerLocationListener(new BDAbstractLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation location) {
                    if (location != null) {
                        // Location types treated as a successful fix
                        switch(location.getLocType()) {
                            case BDLocation.TypeGpsLocation:
                            case BDLocation.TypeOffLineLocation:
                            case BDLocation.TypeNetWorkLocation:

                                // Only GPS, offline and network fixes reach this branch. postValue
                                // lets the SDK callback thread publish safely, and LiveData
                                // dispatches only the latest of several posts made before the main
                                // thread runs.
                                VenusLocation venusLocation = BaiduLocationConverter.instance.toVenusLocation(location);
                                BaiduLocationViewModel.this.getLocationChangedLiveData()
                                        .postValue(new Pair(0, venusLocation));
                                break;
                            default:
                                BaiduLocationViewModel.this.getLocationChangedLiveData()
                                        .postValue(new Pair(BaiduLocationViewModel.this.failureCode(), null));
                        }
                    } else {
                        BaiduLocationViewModel.this.getLocationChangedLiveData()
                                .postValue(new Pair(BaiduLocationViewModel.this.failureCode(), null));
                    }

                }
            });
            // Foreground mode is enabled only when a notification is supplied;
            // stopIntervalLocation turns it off again before stopping.
            if (notification != null) {
                client.enableLocInForeground(notificationId, notification);
            }

            client.start();
            this.setLocationMode(LocationMode.INTERVAL);
        }

    }

    @Override
    public void requestLocationOnce() {
        // In ONCE or INTERVAL mode nothing new is requested, so observers only see values posted
        // by the run already in progress.
        switch(this.getLocationMode()) {
            case NONE: {
                LocationClientOption option = this.buildOption();
                // isOnceLocation together with a scanSpan of 0 asks for a single fix instead of
                // periodic updates.
                option.isOnceLocation = true;
                option.scanSpan = 0;
                option.setLocationPurpose(LocationClientOption.BDLocationPurpose.SignIn);
                // A separate client, not the shared field, so stopping it leaves an interval run
                // untouched and stopIntervalLocation never reaches it.
                final LocationClient client = new LocationClient(context.getApplicationContext());
                client.setLocOption(option);
                client.registerLocationListener(new BDAbstractLocationListener() {
                    @Override
                    public void onReceiveLocation(BDLocation location) {
                        if (location != null) {
                            switch(location.getLocType()) {
                                case BDLocation.TypeGpsLocation:
                                case BDLocation.TypeOffLineLocation:
                                case BDLocation.TypeNetWorkLocation:
                                    VenusLocation venusLocation = BaiduLocationConverter.instance.toVenusLocation(location);
                                    BaiduLocationViewModel.this.getLocationChangedLiveData()
                                            .postValue(new Pair(0, venusLocation));
                                    break;
                                default:
                                    BaiduLocationViewModel.this.getLocationChangedLiveData()
                                            .postValue(new Pair(BaiduLocationViewModel.this.failureCode(), null));
                            }
                        } else {
                            BaiduLocationViewModel.this.getLocationChangedLiveData()
                                    .postValue(new Pair(BaiduLocationViewModel.this.failureCode(), null));
                        }

                        // After the first callback, success or failure, the client stops and the
                        // mode returns to NONE, unless an interval run started meanwhile.
                        client.stop();
                        if (BaiduLocationViewModel.this.getLocationMode() == LocationMode.ONCE) {
                            BaiduLocationViewModel.this.setLocationMode(LocationMode.NONE);
                        }
                    }
                });
                client.start();
                this.setLocationMode(LocationMode.ONCE);
                break;
            }
            default:
                break;
        }

    }

    @Override
    public void stopIntervalLocation() {
        // Both steps are skipped when no interval client exists. Foreground mode is disabled
        // before the client stops.
        LocationClient current = this.client;
        if (current != null) {
            current.disableLocInForeground(true);
        }
        LocationClient stopping = this.client;
        if (stopping != null) {
            stopping.stop();
        }

        this.client = null;
        // The mode becomes NONE even while a one-shot request is pending; that request's callback
        // then finds the mode is not ONCE and leaves it as is.
        this.setLocationMode(LocationMode.NONE);
    }

    /**
     * Common base for both request kinds: high accuracy, GCJ-02 coordinates, GPS on, plus address,
     * description and POI list. enableSimulateGps copies mockEnable at build time, so a later
     * change affects only later requests.
     */
    public final LocationClientOption buildOption() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.coorType = "gcj02";
        option.openGps = true;
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        option.enableSimulateGps = this.getMockEnable();
        option.setIgnoreKillProcess(false);
        option.isIgnoreCacheException = true;
        return option;
    }

    /**
     * Creates the shared interval client on first use from the application context and returns the
     * same one until stopIntervalLocation clears the field.
     */
    public final LocationClient getClient() {
        LocationClient current = this.client;
        if (current == null) {
            current = new LocationClient(this.context.getApplicationContext());
            this.client = current;
        }
        return current;
    }

    /**
     * Every failure, whether a null location or an unsuccessful location type, is reported with
     * this single code 1, while success uses 0.
     */
    public final int failureCode() {
        return 1;
    }

    public static BaiduLocationViewModel getInstance() {
        return instance;
    }

    public static void setInstance(BaiduLocationViewModel instance) {
        BaiduLocationViewModel.instance = instance;
    }

    public BaiduLocationViewModel(Context context) {
        super();
        this.context = context;
    }

    public static final class Companion {

        public Companion() {

        }

        /**
         * Double-checked locking on the Companion object. Only the application context is kept, so
         * the long-lived singleton does not hold on to the caller's Context.
         */
        public final BaiduLocationViewModel obtain(Context context) {
            BaiduLocationViewModel viewModel = BaiduLocationViewModel.getInstance();
            if (viewModel == null) {
                synchronized (this) {
                    viewModel = BaiduLocationViewModel.getInstance();
                    if (viewModel == null) {
                        Context applicationContext = context.getApplicationContext();
                        viewModel = new BaiduLocationViewModel(applicationContext);
                        BaiduLocationViewModel.setInstance(viewModel);
                    }
                }
            }

            return viewModel;
        }

    }

}
