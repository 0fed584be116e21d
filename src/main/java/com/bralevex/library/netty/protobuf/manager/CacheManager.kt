/*
 * Resends a protobuf message on a shared scheduled thread pool until a send succeeds or the
 * attempt limit is reached. add schedules the first attempt. Each attempt dispatches the send
 * through the client's pool factory, and a failed result schedules the next attempt with a higher
 * count. Pending schedules live in a map keyed by message id, so a new schedule for an id cancels
 * the old one and reset cancels them all.
 */
package com.bralevex.library.netty.protobuf.manager

import com.bralevex.library.netty.callback.NettyMsgSendCallback
import com.bralevex.library.netty.proto.MessageProtoBuf
import com.bralevex.library.netty.protobuf.NettyProtoBufClient
import com.bralevex.library.netty.protobuf.util.NamedThreadFactory
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

class CacheManager private constructor() {
    companion object {
        const val RETRY_COUNTS = 3
        val DEFAULT_MAX_CONCURRENT = Runtime.getRuntime().availableProcessors() * 2
        const val MAX_TIME = 5L
        private lateinit var executor: ScheduledExecutorService
        /**
         * The executor is assigned inside this initializer before the instance exists, so every
         * retry call, being an instance method, finds it already set.
         */
        val INSTANCE by lazy {
            executor = Executors.newScheduledThreadPool(
                DEFAULT_MAX_CONCURRENT,
                NamedThreadFactory("CacheManager")
            )
            CacheManager()
        }
    }

    private val map = ConcurrentHashMap<String, ScheduledFuture<*>>()

    inner class ReSendRunnable(
        var message: MessageProtoBuf.Content,
        var retryCount: Int,
        var msgSendCallback: NettyMsgSendCallback?
    ) : Runnable {
        override fun run() {
            reSend(message, retryCount, msgSendCallback)
        }
    }

    private fun reSend(
        message: MessageProtoBuf.Content,
        retryCount: Int,
        msgSendCallback: NettyMsgSendCallback?
    ) {
        // Removed before dispatch, so the map keeps only schedules that have not started yet, and
        // a resend that this send's result schedules stays in the map for reset to cancel.
        map.remove(message.messageId)
        try {
            // With no pool factory, the elvis branch reports failure with "not connected" at once,
            // and no retry is scheduled.
            NettyProtoBufClient.INSTANCE.mPoolFactory?.execWorkTask(Runnable {
                NettyProtoBufClient.INSTANCE.sendMsg(message, false) {
                    this.onResult { sent, err ->
                        if (sent) {
                            msgSendCallback?.mResultAction?.invoke(sent, null)
                        } else {
                            // Counts start at 1 from add, so failures at counts 1 and 2 reschedule
                            // and the failure at count 3 reaches the callback: three sends in all.
                            if (retryCount < RETRY_COUNTS) {
                                retry(message, retryCount + 1, msgSendCallback)
                            } else {
                                msgSendCallback?.mResultAction?.invoke(sent, err)
                            }
                        }
                    }
                }
            }) ?: msgSendCallback?.mResultAction?.invoke(false, "not connected")
        } catch (e: OutOfMemoryError) {
            msgSendCallback?.mResultAction?.invoke(false, e)
        } catch (e: Exception) {
            msgSendCallback?.mResultAction?.invoke(false, e)
        }
    }

    private fun retry(
        message: MessageProtoBuf.Content,
        retryCount: Int,
        msgSendCallback: NettyMsgSendCallback?
    ) {
        // Cancels an earlier schedule for the same message id, so only the newest one stays
        // pending.
        if (map.containsKey(message.messageId)) {
            map[message.messageId]?.cancel(true)
        }
        val newRunnable = ReSendRunnable(message, retryCount, msgSendCallback)
        // The delay is MAX_TIME read as milliseconds, so each attempt waits 5 ms.
        val future = executor.schedule(newRunnable, MAX_TIME, TimeUnit.MILLISECONDS)
        map[message.messageId] = future
    }

    fun add(message: MessageProtoBuf.Content, msgSendCallback: NettyMsgSendCallback?) {
        retry(message, 1, msgSendCallback)
    }

    fun reset() {
        for (future in map.values) {
            future.cancel(true)
        }
        map.clear()
    }
}
