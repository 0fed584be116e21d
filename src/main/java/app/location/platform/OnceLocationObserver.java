/*
 * Turns a posted location Pair into a LocationCallback call for one-shot requests. The raw
 * onChanged casts the value and forwards it to the typed overload. The class itself sets no limit
 * on how many values it handles.
 */
package app.location.platform;

import com.bralevex.library.location.common.LocationCallback;
import com.bralevex.library.location.common.entity.VenusLocation;

import androidx.lifecycle.Observer;

import kotlin.Pair;

public final class OnceLocationObserver<T>  implements Observer {
    public final LocationCallback locationCallback;

    public final void onChanged(Pair<Integer, VenusLocation> it) {
        // Code 0 with a non-null location counts as success; code 0 with a null location reaches
        // onFail(0).
        if (it.getFirst().intValue() == 0 && it.getSecond() != null) {
            this.locationCallback.onLocationChanged(it.getSecond());
        } else {
            this.locationCallback.onFail(it.getFirst().intValue());
        }

    }

    public OnceLocationObserver(LocationCallback locationCallback) {

        this.locationCallback = locationCallback;
    }

    @Override
    public void onChanged(Object value) {
        Pair pair = (Pair)value;
        this.onChanged(pair);
    }
}
