/*
 * Watches one outstanding heartbeat: addWatch stamps the send time and arms a single 5000 ms
 * timer, and removeWatch disarms it, reporting STATUS_DISCONNECTED to the client unless a
 * heartbeat arrived. When the timer fires first, TimeoutTask calls removeWatch(false).
 * needSendHeartbeat is true only while no watch is armed, and reset disarms without notifying.
 */
package com.bralevex.library.netty.protobuf.manager

import com.bralevex.library.netty.protobuf.NettyProtoBufClient
import java.util.Timer
import java.util.TimerTask

/**
 * 本地心跳超时时间为5s
 */
class HeartbeatManager private constructor() {

    private var sendHeartbeatReqTime: Long = 0L
    private var timer: Timer? = null

    private var nettyProtoBufClient: NettyProtoBufClient? = null

    companion object {
        const val MAX_TIME = 5000L
        val INSTANCE by lazy {
            HeartbeatManager()
        }
    }

    fun addWatch(nettyProtoBufClient: NettyProtoBufClient) {
        this.nettyProtoBufClient = nettyProtoBufClient
        sendHeartbeatReqTime = System.currentTimeMillis()
        // Cancelling the old timer first leaves at most one timeout armed.
        timer?.cancel()
        timer = null
        timer = Timer()
        timer?.schedule(TimeoutTask(), MAX_TIME)
    }

    fun needSendHeartbeat(): Boolean {
        return sendHeartbeatReqTime == 0L
    }

    fun removeWatch(heartbeatReceived: Boolean) {
        sendHeartbeatReqTime = 0L
        timer?.cancel()
        timer = null
        if (!heartbeatReceived) nettyProtoBufClient?.onChanged(NettyProtoBufClient.STATUS_DISCONNECTED)
    }

    fun reset() {
        sendHeartbeatReqTime = 0L
        timer?.cancel()
        timer = null
    }

    inner class TimeoutTask : TimerTask() {
        override fun run() {
            removeWatch(false)
        }
    }
}
