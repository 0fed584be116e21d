/*
 * Implements LocationPlatform on top of the shared BaiduLocationViewModel, with one process-wide
 * instance built by Companion.obtain. Callers' LocationCallbacks become observers of the view
 * model's location LiveData: one-shot requests attach a OnceLocationObserver through observeOnce,
 * and interval requests attach an IntervalLocationObserver stored under a tag in observerMap. The
 * map works as a reference count, so the underlying interval location keeps running while any
 * tagged observer remains and is stopped once the map is empty. Mock and API key settings pass
 * straight through to the view model.
 */
package app.location.platform;

import android.app.Notification;
import android.content.Context;
import android.util.ArrayMap;

import com.bralevex.library.location.common.LocationCallback;
import com.bralevex.library.location.common.LocationPlatform;
import com.bralevex.library.location.common.LocationViewModel;
import com.bralevex.library.location.common.entity.VenusLocation;
import com.bralevex.library.location.common.extens.CommonExtensKt;

import androidx.lifecycle.Observer;

import java.util.Iterator;

import kotlin.Pair;

public final class VenusLocationPlatform extends LocationPlatform {
    public static volatile VenusLocationPlatform instance;
    public static final VenusLocationPlatform.Companion Companion = new VenusLocationPlatform.Companion();
    /**
     * Keyed by caller tag; a tag already present is never registered a second time.
     */
    public ArrayMap<String, Observer<Pair<Integer, VenusLocation>>> observerMap;
    public final LocationViewModel viewModel;

    @Override
    public boolean getMockEnable() {
        return this.viewModel.getMockEnable();
    }

    @Override
    public void setApiKey(String apiKey) {
        this.viewModel.setApiKey(apiKey);
    }

    @Override
    public void setMockEnable(boolean mock) {
        this.viewModel.setMockEnable(mock);
    }

    @Override
    public void requestLocationOnce(LocationCallback locationCallback) {
        CommonExtensKt.observeOnce(this.viewModel.getLocationChangedLiveData(), new OnceLocationObserver(locationCallback));
        this.viewModel.requestLocationOnce();
    }

    @Override
    public void requestLocationInterval(long interval, int notificationId, Notification notification, String tag, LocationCallback locationCallback) {
        // Without a tag, the current time identifies the observer
        String usedTag;
        // Two untagged calls in the same millisecond get the same key, so the second one is
        // ignored.
        if (tag != null) {
            usedTag = tag;
        } else {

            usedTag = String.valueOf(System.currentTimeMillis());
        }

        // A repeated tag keeps the existing observer, and the new callback is not attached. Each
        // new tag calls requestLocationInterval, but the view model ignores it while in INTERVAL
        // mode, so the first interval and notification stay in effect.
        if (!this.observerMap.containsKey(usedTag)) {
            Observer observer = new IntervalLocationObserver(locationCallback);
            // observeForever has no lifecycle owner, so the observer stays until
            // stopIntervalLocation removes it.
            this.viewModel.getLocationChangedLiveData().observeForever(observer);
            this.observerMap.put(usedTag, observer);
            this.viewModel.requestLocationInterval(interval, notificationId, notification);
        }

    }

    @Override
    public void stopIntervalLocation(String tag) {
        // A null tag removes every interval observer; an unknown tag removes nothing.
        if (tag != null) {
            Observer observer = this.observerMap.remove(tag);
            if (observer != null) {
                this.viewModel.getLocationChangedLiveData().removeObserver(observer);
            }
        } else {
            Iterator iterator = this.observerMap.values().iterator();

            while(iterator.hasNext()) {

                Observer observer = (Observer)iterator.next();
                this.viewModel.getLocationChangedLiveData().removeObserver(observer);
            }

            this.observerMap.clear();
        }

        // Location stops only when no tagged observer remains: with tags A and B, stopping A keeps
        // updates flowing to B. The check also runs after an unknown tag, so it stops the view
        // model whenever the map is already empty.
        if (this.observerMap.isEmpty()) {
            this.viewModel.stopIntervalLocation();
        }

    }

    public static VenusLocationPlatform getInstance() {
        return instance;
    }

    public static void setInstance(VenusLocationPlatform platform) {
        instance = platform;
    }

    public VenusLocationPlatform(Context context) {

        super();

        // This is the BaiduLocationViewModel singleton, so its mode and client are shared with
        // every other user of it.
        this.viewModel = BaiduLocationViewModel.Companion.obtain(context);
        this.observerMap = new ArrayMap<>();
    }

    public static  final class Companion {

        public final VenusLocationPlatform obtain(Context context) {
            VenusLocationPlatform platform = VenusLocationPlatform.getInstance();
            if (platform == null) {
                synchronized (this) {
                    platform = VenusLocationPlatform.getInstance();
                    if (platform == null) {
                        Context applicationContext = context.getApplicationContext();
                        platform = new VenusLocationPlatform(applicationContext);
                        VenusLocationPlatform.setInstance(platform);
                    }
                }
            }

            return platform;
        }

        public Companion() {

        }

    }
}
