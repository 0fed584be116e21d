/*
 * Callbacks from NettyProtoBufClient; onMessageReceived runs on the Netty I/O thread, so slow work
 * there delays further reads.
 */
package com.bralevex.library.netty.protobuf

import com.bralevex.library.netty.proto.MessageProtoBuf

interface NettyClientListener {
    /**
     * NettyProtoBufClient.STATUS_CONNECTED or STATUS_DISCONNECTED.
     */
    fun onStatusChanged(status: Int)

    /**
     * A message the server sent, already acknowledged.
     */
    fun onMessageReceived(message: MessageProtoBuf.Content)
}
