/*
 * Shares the latest location through one LiveData on a single lazily created instance, so
 * observers receive each location passed to updateLocation.
 */
package app.location

import androidx.lifecycle.MutableLiveData
import com.bralevex.library.location.common.entity.VenusLocation

class LocationHelper private constructor() {

    val locationLiveData = MutableLiveData<VenusLocation>()

    fun updateLocation(location: VenusLocation) {
        locationLiveData.value = location
    }


    companion object {
        @JvmStatic
        val instance by lazy { LocationHelper() }
    }

}
