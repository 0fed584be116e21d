/*
 * The three targets a VenusShareEntity can name in its channel field.
 */
package com.bralevex.library.share.api

enum class VenusShareChannel {
    WX_SESSION,
    WX_TIMELINE,
    WX_FAVORITE
}
