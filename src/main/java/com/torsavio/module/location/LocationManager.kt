/*
 * A process-wide singleton, made lazily, whose mock setting applies to every later request.
 * requestLocationOnce builds the listener from the block on the caller's thread and obtains the
 * platform for the activity. It then posts the actual request to the main looper.
 */
package com.torsavio.module.location

import android.app.Activity
import android.os.Handler
import android.os.Looper
import app.location.platform.VenusLocationPlatform
import com.bralevex.library.location.common.LocationCallback
import com.bralevex.library.location.common.entity.VenusLocation

/**
 * One-shot location for pages: the result arrives on the main thread.
 */
class LocationManager private constructor() {

    private var mockEnable = false

    /**
     * Returns this so the call can chain into requestLocationOnce; the flag stays set for all
     * later requests until it is changed.
     */
    fun mockEnable(enable: Boolean): LocationManager {
        mockEnable = enable
        return this
    }

    /**
     * May be called from any thread. Only a fix is reported: the listener gets code 0 and the
     * location.
     */
    fun requestLocationOnce(activity: Activity, block: LocationListener.() -> Unit) {
        val listener = LocationListener().apply(block)
        val platform = VenusLocationPlatform.Companion().obtain(activity)
        Handler(Looper.getMainLooper()).post {
            // Read when the posted block runs, not when requestLocationOnce was called, so a
            // mockEnable call made before then still applies.
            platform.mockEnable = mockEnable
            platform.requestLocationOnce(object : LocationCallback {
                override fun onLocationChanged(location: VenusLocation) {
                    listener.mLocationChanged?.invoke(0, location)
                }

                override fun onFail(code: Int) {
                }
            })
        }
    }

    class LocationListener {
        var mLocationChanged: ((Int, VenusLocation) -> Unit)? = null

        fun onLocationChanged(action: (Int, VenusLocation) -> Unit) {
            mLocationChanged = action
        }
    }

    companion object {
        private val holder by lazy { LocationManager() }

        @JvmStatic
        fun getInstance(): LocationManager = holder
    }
}
