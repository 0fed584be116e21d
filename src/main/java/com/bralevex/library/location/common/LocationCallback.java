/*
 * Receives the result of a location request: a fix through onLocationChanged or a failure code
 * through onFail.
 */
package com.bralevex.library.location.common;

import com.bralevex.library.location.common.entity.VenusLocation;

public interface LocationCallback {
    void onLocationChanged(VenusLocation location);

    /**
     * code is the platform's failure code, never 0 with a location.
     */
    void onFail(int code);
}
