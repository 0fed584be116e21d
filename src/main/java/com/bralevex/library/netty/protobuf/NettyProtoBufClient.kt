/*
 * Singleton TCP client built on Netty. init tears down any earlier session, creates a new executor
 * factory and a one-thread event loop, and schedules connect on the boss pool. connect blocks that
 * boss thread until the attempt ends and reports through onChanged, which on disconnect clears the
 * channel and queues at most one reconnect. sendMsg keeps each outgoing message in waiting, keyed
 * by messageId, until a confirm with that id arrives, the write fails or RECEIPT_TIMEOUT fires.
 * HeartbeatManager, SendResultManager and CacheManager are shared singletons used along the way.
 */
package com.bralevex.library.netty.protobuf

import com.bralevex.library.netty.callback.NettyMsgSendCallback
import com.bralevex.library.netty.proto.MessageProtoBuf
import com.bralevex.library.netty.protobuf.manager.CacheManager
import com.bralevex.library.netty.protobuf.manager.HeartbeatManager
import com.bralevex.library.netty.protobuf.manager.SendResultManager
import com.bralevex.library.netty.protobuf.util.ExecutorServiceFactory
import com.bralevex.library.netty.protobuf.util.NamedThreadFactory
import io.netty.bootstrap.Bootstrap
import io.netty.channel.Channel
import io.netty.channel.ChannelFutureListener
import io.netty.channel.ChannelHandlerContext
import io.netty.channel.ChannelInitializer
import io.netty.channel.ChannelOption
import io.netty.channel.SimpleChannelInboundHandler
import io.netty.channel.nio.NioEventLoopGroup
import io.netty.channel.socket.SocketChannel
import io.netty.channel.socket.nio.NioSocketChannel
import io.netty.handler.codec.protobuf.ProtobufDecoder
import io.netty.handler.codec.protobuf.ProtobufEncoder
import io.netty.handler.codec.protobuf.ProtobufVarint32FrameDecoder
import io.netty.handler.codec.protobuf.ProtobufVarint32LengthFieldPrepender
import io.netty.handler.timeout.IdleState
import io.netty.handler.timeout.IdleStateEvent
import io.netty.handler.timeout.IdleStateHandler
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * TCP client speaking varint32-length-prefixed MessageProtoBuf.Content frames. A heartbeat goes out
 * when nothing was written for heartbeatInterval; a lost heartbeat, a closed channel or repeated
 * send failures (onChanged(STATUS_DISCONNECTED)) reconnect after RECONNECT_DELAY until close() is
 * called.
 */
class NettyProtoBufClient private constructor() {

    companion object {
        const val STATUS_DISCONNECTED = 0
        const val STATUS_CONNECTED = 1
        const val TYPE_HEARTBEAT = 0
        /**
         * Delays are in ms; CONNECT_TIMEOUT is an Int because ChannelOption.CONNECT_TIMEOUT_MILLIS
         * takes an Integer.
         */
        const val RECONNECT_DELAY = 3000L
        const val RECEIPT_TIMEOUT = 5000L
        const val CONNECT_TIMEOUT = 5000

        /**
         * lazy is synchronized by default, and the constructor is private, so every caller gets
         * this same instance.
         */
        val INSTANCE by lazy {
            NettyProtoBufClient()
        }
    }

    /**
     * Replaced by init and nulled by close; sendMsg and onChanged read it at call time, so after
     * close they schedule nothing.
     */
    var mPoolFactory: ExecutorServiceFactory? = null
    /**
     * Read only when a channel's pipeline is built, so a new value takes effect from the next
     * connection, not the current one.
     */
    var heartbeatInterval = 10_000L
    var listener: NettyClientListener? = null

    /**
     * Written from the boss thread, the I/O thread and close; volatile lets isConnected see the
     * latest value without a lock.
     */
    @Volatile
    var status = STATUS_DISCONNECTED
        private set

    private var host: String? = null
    private var port = 0
    private var group: NioEventLoopGroup? = null
    @Volatile
    private var channel: Channel? = null
    /**
     * Starts true, so connect and reconnects do nothing before init; close sets it again to end
     * the reconnect loop.
     */
    @Volatile
    private var closed = true
    /**
     * True while a reconnect is queued. compareAndSet in onChanged keeps repeated disconnect
     * reports from queuing more than one, and connect clears the flag when it runs.
     */
    private val reconnecting = AtomicBoolean(false)
    /**
     * messageId to (callback, receipt timeout). The receipt, the write failure and the timeout
     * each report only if their remove returns the entry, so each message is reported at most
     * once.
     */
    private val waiting = ConcurrentHashMap<String, Pair<NettyMsgSendCallback, ScheduledFuture<*>>>()

    /**
     * Synchronized with close, so two inits cannot interleave teardown and setup; the earlier
     * pools and event loop are shut down before new ones are made.
     */
    @Synchronized
    fun init(host: String, port: Int, listener: NettyClientListener?) {
        close()
        this.host = host
        this.port = port
        this.listener = listener
        // Must be false before connect is scheduled, because connect returns at once while closed
        // is true.
        closed = false
        mPoolFactory = ExecutorServiceFactory()
        group = NioEventLoopGroup(1, NamedThreadFactory("netty-io"))
        // connect blocks while it waits, so it runs on the boss pool and not on the caller's
        // thread.
        mPoolFactory?.execBossTask(Runnable { connect() })
    }

    fun isConnected(): Boolean {
        // Both checks are needed: status can still read connected for a moment after the socket
        // drops, until channelInactive has run onChanged.
        return status == STATUS_CONNECTED && channel?.isActive == true
    }

    private fun connect() {
        // Read once, so a close that nulls group during this attempt does not affect it.
        val g = group ?: return
        if (closed) return
        // Cleared before trying, so a failure of this attempt can queue the next retry through
        // onChanged.
        reconnecting.set(false)
        val bootstrap = Bootstrap()
            .group(g)
            .channel(NioSocketChannel::class.java)
            .option(ChannelOption.CONNECT_TIMEOUT_MILLIS, CONNECT_TIMEOUT)
            .option(ChannelOption.TCP_NODELAY, true)
            .option(ChannelOption.SO_KEEPALIVE, true)
            .handler(object : ChannelInitializer<SocketChannel>() {
                override fun initChannel(ch: SocketChannel) {
                    ch.pipeline()
                        .addLast(IdleStateHandler(0, heartbeatInterval, 0, TimeUnit.MILLISECONDS))
                        .addLast(ProtobufVarint32FrameDecoder())
                        .addLast(ProtobufDecoder(MessageProtoBuf.Content.getDefaultInstance()))
                        .addLast(ProtobufVarint32LengthFieldPrepender())
                        .addLast(ProtobufEncoder())
                        .addLast(ClientHandler())
                }
            })
        try {
            // Blocks the boss thread for up to CONNECT_TIMEOUT ms; a refused or timed-out connect
            // yields a failed future and does not throw.
            val future = bootstrap.connect(host, port).awaitUninterruptibly()
            if (future.isSuccess) {
                // Set before onChanged, so a listener told STATUS_CONNECTED finds isConnected
                // true.
                channel = future.channel()
                onChanged(STATUS_CONNECTED)
            } else {
                onChanged(STATUS_DISCONNECTED)
            }
        } catch (e: Exception) {
            // Any exception while connecting takes the same retry path as a failed future.
            onChanged(STATUS_DISCONNECTED)
        }
    }

    /**
     * STATUS_DISCONNECTED drops the channel and, unless closed, connects again after RECONNECT_DELAY.
     */
    fun onChanged(status: Int) {
        if (status == STATUS_CONNECTED) {
            this.status = STATUS_CONNECTED
            listener?.onStatusChanged(STATUS_CONNECTED)
            return
        }
        // Listeners hear STATUS_DISCONNECTED only on the change from connected, so retries that
        // fail while already down stay silent.
        val wasConnected = this.status == STATUS_CONNECTED
        this.status = STATUS_DISCONNECTED
        HeartbeatManager.INSTANCE.reset()
        channel?.close()
        channel = null
        if (wasConnected) listener?.onStatusChanged(STATUS_DISCONNECTED)
        // Example: channelInactive and a failed send report together; the first compareAndSet
        // turns false into true and queues connect 3000 ms later, the second finds true and queues
        // nothing.
        if (!closed && reconnecting.compareAndSet(false, true)) {
            mPoolFactory?.execBossTask(Runnable { connect() }, RECONNECT_DELAY)
        }
    }

    /**
     * Reports through the callback once the server's receipt arrives. A failed send goes to
     * CacheManager when needCache is set, which reports the last try; otherwise it reports at once.
     */
    fun sendMsg(msg: MessageProtoBuf.Content, needCache: Boolean, block: NettyMsgSendCallback.() -> Unit) {
        // block runs at once, so the result handler is in place before anything can report.
        val callback = NettyMsgSendCallback().apply(block)
        // Read once, so a concurrent close cannot null them between the check and the write.
        val ch = channel
        val pool = mPoolFactory
        if (ch == null || pool == null || !isConnected()) {
            onSendFailed(msg, needCache, callback, "not connected")
            return
        }
        // If this fires first, it removes the entry and reports "no receipt"; when a receipt or
        // write failure gets there first, the timeout is cancelled, and if it still runs, its
        // remove finds nothing.
        val timeout = pool.scheduleWorkTask(Runnable {
            waiting.remove(msg.messageId)?.let {
                onSendFailed(msg, needCache, it.first, "no receipt")
            }
        }, RECEIPT_TIMEOUT)
        // Stored before writeAndFlush, so a fast receipt finds the entry; the server's receipt
        // must echo this messageId.
        waiting[msg.messageId] = Pair(callback, timeout)
        ch.writeAndFlush(msg).addListener(ChannelFutureListener { future ->
            if (!future.isSuccess) {
                waiting.remove(msg.messageId)?.let {
                    it.second.cancel(false)
                    onSendFailed(msg, needCache, it.first, future.cause())
                }
            }
        })
    }

    private fun onSendFailed(msg: MessageProtoBuf.Content, needCache: Boolean, callback: NettyMsgSendCallback, err: Any?) {
        // Every failed send, even one made while not connected, is reported to SendResultManager
        // along with this client.
        SendResultManager.INSTANCE.result(false, this)
        // With needCache the callback goes to CacheManager and is not called here, so the caller
        // hears nothing until CacheManager reports.
        if (needCache) {
            CacheManager.INSTANCE.add(msg, callback)
        } else {
            // err is a String reason or the write's Throwable, which is why the callback takes
            // Any?.
            callback.mResultAction?.invoke(false, err)
        }
    }

    private fun sendHeartbeat(ctx: ChannelHandlerContext) {
        // HeartbeatManager decides whether this idle event sends a heartbeat.
        if (!HeartbeatManager.INSTANCE.needSendHeartbeat()) return
        // A new random id for each heartbeat; heartbeats never enter waiting, so they get no
        // receipt timeout or callback.
        val heartbeat = MessageProtoBuf.Content.newBuilder()
            .setMessageId(UUID.randomUUID().toString())
            .setType(TYPE_HEARTBEAT)
            .setTime(System.currentTimeMillis())
            .build()
        // Registered before the write; a TYPE_HEARTBEAT reply in channelRead0 calls
        // removeWatch(true).
        HeartbeatManager.INSTANCE.addWatch(this)
        ctx.writeAndFlush(heartbeat)
    }

    /**
     * Each nullable resource is used through ?. and then set to null, so a second call finds
     * nothing left to shut down.
     */
    @Synchronized
    fun close() {
        // Set first, so a reconnect already queued, or a disconnect report running alongside
        // close, sees closed and stops.
        closed = true
        CacheManager.INSTANCE.reset()
        HeartbeatManager.INSTANCE.reset()
        channel?.close()
        channel = null
        status = STATUS_DISCONNECTED
        // Pending callbacks are dropped without being called; only their timeouts are cancelled.
        for (entry in waiting.values) {
            entry.second.cancel(false)
        }
        waiting.clear()
        // Quiet period 0 and timeout 1 s, so the event loop stops promptly and does not wait for
        // idle time.
        group?.shutdownGracefully(0, 1, TimeUnit.SECONDS)
        group = null
        mPoolFactory?.destroy()
        mPoolFactory = null
    }

    /**
     * inner, so it reaches this client's waiting map, listener and channel.
     */
    inner class ClientHandler : SimpleChannelInboundHandler<MessageProtoBuf.Content>() {

        override fun channelRead0(ctx: ChannelHandlerContext, msg: MessageProtoBuf.Content) {
            when {
                // Checked first, so a heartbeat reply is never treated as a receipt or
                // acknowledged, even with confirm set.
                msg.type == TYPE_HEARTBEAT -> HeartbeatManager.INSTANCE.removeWatch(true)
                // A receipt for an id that is no longer waiting, because it timed out or failed,
                // is ignored.
                msg.confirm -> waiting.remove(msg.messageId)?.let {
                    it.second.cancel(false)
                    SendResultManager.INSTANCE.result(true, this@NettyProtoBufClient)
                    it.first.mResultAction?.invoke(true, null)
                }
                else -> {
                    // Acknowledges with the same messageId and type, confirm set and body emptied,
                    // before the listener sees the message.
                    ctx.writeAndFlush(msg.toBuilder().setConfirm(true).setBody("").build())
                    listener?.onMessageReceived(msg)
                }
            }
        }

        override fun userEventTriggered(ctx: ChannelHandlerContext, evt: Any) {
            // Only WRITER_IDLE can fire with this pipeline; any other event is passed on
            // unchanged.
            if (evt is IdleStateEvent && evt.state() == IdleState.WRITER_IDLE) {
                sendHeartbeat(ctx)
            } else {
                super.userEventTriggered(ctx, evt)
            }
        }

        override fun channelInactive(ctx: ChannelHandlerContext) {
            // Only the current channel counts: a channel closed by onChanged, or replaced by a
            // newer connection, finds channel null or different, so it does not start a second
            // reconnect.
            if (ctx.channel() == channel) {
                onChanged(STATUS_DISCONNECTED)
            }
        }

        override fun exceptionCaught(ctx: ChannelHandlerContext, cause: Throwable) {
            // Closing leads to channelInactive, which reports the disconnect and queues a
            // reconnect; the exception itself is neither logged nor passed on.
            ctx.close()
        }
    }
}
