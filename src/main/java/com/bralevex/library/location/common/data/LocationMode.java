/*
 * Which kind of request a location client is running: none, a single fix, or interval updates.
 */
package com.bralevex.library.location.common.data;

public enum LocationMode {
    NONE,
    ONCE,
    INTERVAL
}
