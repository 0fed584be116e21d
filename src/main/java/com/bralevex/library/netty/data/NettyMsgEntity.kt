/*
 * Mutable message record whose id defaults to a new random UUID string per instance; the other
 * fields start at false, 0 or null.
 */
package com.bralevex.library.netty.data

import java.util.UUID

/**
 * One message for the TCP channel. id is the messageId the server's receipt carries back.
 */
class NettyMsgEntity {
    var id: String = UUID.randomUUID().toString()
    var confirm: Boolean = false
    var type: Int = 0
    var body: String? = null
    var time: Long = 0L
}
