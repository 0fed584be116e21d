package com.bralevex.library.netty.protobuf.manager

import com.bralevex.library.netty.protobuf.NettyProtoBufClient

class SendResultManager private constructor() {

    private var lastSucceeded = true

    private var counts = 0

    companion object {
        const val MAX_COUNTS = 5
        val INSTANCE by lazy {
            SendResultManager()
        }
    }

    private fun reconnect(nettyProtoBufClient: NettyProtoBufClient?) {
        reset()
        nettyProtoBufClient?.onChanged(NettyProtoBufClient.STATUS_DISCONNECTED)
    }

    private fun reset() {
        lastSucceeded = true
        counts = 0
    }

    fun result(status: Boolean, nettyProtoBufClient: NettyProtoBufClient? = null) {
        if (status) {
            lastSucceeded = true
        } else {
            // The first failure after a success only clears lastSucceeded, and later ones add to
            // counts, which a success does not clear. From zero, seven straight failures exceed
            // MAX_COUNTS.
            if (!lastSucceeded) counts += 1 else lastSucceeded = false
            if (counts > MAX_COUNTS) reconnect(nettyProtoBufClient)
        }
    }

}
