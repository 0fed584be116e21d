/*
 * Mutable share request; every field starts null, and thumbData holds the thumbnail as raw bytes,
 * not a path.
 */
package com.bralevex.library.share.api

import com.bralevex.library.share.entity.ShareEntity

/**
 * A web page to share: the page url with its title, description and thumbnail, through a channel
 * registered under appId.
 */
class VenusShareEntity : ShareEntity() {
    var appId: String? = null
    var channel: VenusShareChannel? = null
    var title: String? = null
    var description: String? = null
    var url: String? = null
    var thumbData: ByteArray? = null
}
