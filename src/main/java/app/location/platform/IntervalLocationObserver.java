/*
 * Turns location pairs from LiveData into LocationCallback calls for interval requests. The raw
 * onChanged casts each value to a Pair and hands it to the typed overload, which decides between
 * success and failure.
 */
package app.location.platform;

import com.bralevex.library.location.common.LocationCallback;
import com.bralevex.library.location.common.entity.VenusLocation;

import androidx.lifecycle.Observer;

import kotlin.Pair;

public final class IntervalLocationObserver<T> implements Observer {
    public final LocationCallback locationCallback;

    public final void onChanged(Pair<Integer, VenusLocation> it) {
        // Success needs both code 0 and a non-null location; code 0 with a null location is
        // reported as onFail(0).
        if (it.getFirst().intValue() == 0 && it.getSecond() != null) {
            this.locationCallback.onLocationChanged(it.getSecond());
        } else {
            this.locationCallback.onFail(it.getFirst().intValue());
        }

    }

    public IntervalLocationObserver(LocationCallback locationCallback) {
        this.locationCallback = locationCallback;
    }

    @Override
    public void onChanged(Object value) {
        Pair pair = (Pair)value;
        this.onChanged(pair);
    }
}
