/*
 * Holds the app's one connection to the push server through NettyProtoBufClient and serves as its
 * listener. connect registers this object with the client, so status changes and incoming messages
 * come back here. sendMessage turns each NettyMsgEntity into a protobuf Content, logs the send
 * result and then passes that result to the caller's block. Every change to the connected status,
 * including each reconnect, triggers a resend of the failed messages kept by TcpMsgCacheModel.
 */
package com.torsavio.module.business.tcp

import app.netty.message.TcpMsgCacheModel
import com.bralevex.library.netty.callback.NettyMsgSendCallback
import com.bralevex.library.netty.data.NettyMsgEntity
import com.bralevex.library.netty.proto.MessageProtoBuf
import com.bralevex.library.netty.protobuf.NettyClientListener
import com.bralevex.library.netty.protobuf.NettyProtoBufClient
import com.torsavio.module.basecommon.config.EnvConfig
import com.torsavio.module.business.model.entity.PushMsgEntity
import org.greenrobot.eventbus.EventBus
import org.slf4j.LoggerFactory

/**
 * The app's TCP channel. Messages from the server are posted as PushMsgEntity; after each
 * (re)connect the messages cached by TcpMsgCacheModel are sent again.
 */
class TcpUtil private constructor() : NettyClientListener {

    private val logger = LoggerFactory.getLogger("TcpUtil")

    /**
     * Connects to EnvConfig's TCP host and port.
     */
    fun connect() {
        // init both opens the connection and registers this object for status and message
        // callbacks, so it must run before messages can flow.
        NettyProtoBufClient.INSTANCE.init(EnvConfig.INSTANCE.tcpServerHost, EnvConfig.INSTANCE.tcpPort, this)
    }

    fun disconnect() {
        NettyProtoBufClient.INSTANCE.close()
    }

    fun isConnected(): Boolean {
        return NettyProtoBufClient.INSTANCE.isConnected()
    }

    @JvmOverloads
    fun sendMessage(entity: NettyMsgEntity, block: (NettyMsgSendCallback.() -> Unit)? = null) {
        NettyProtoBufClient.INSTANCE.sendMsg(toContent(entity), true) {
            onResult { ok, err ->
                logger.info("send {} {}: {} {}", entity.type, entity.id, ok, err)
                // A fresh NettyMsgSendCallback is built by applying the caller's block, and only
                // its result action is invoked. Without a block the result is only logged.
                block?.let { NettyMsgSendCallback().apply(it).mResultAction?.invoke(ok, err) }
            }
        }
    }

    /**
     * Same as sendMessage, but the callback block is required.
     */
    fun sendMsg(entity: NettyMsgEntity, block: NettyMsgSendCallback.() -> Unit) {
        sendMessage(entity, block)
    }

    private fun toContent(entity: NettyMsgEntity): MessageProtoBuf.Content {
        return MessageProtoBuf.Content.newBuilder()
            .setMessageId(entity.id)
            .setType(entity.type)
            .setBody(entity.body ?: "")
            .setTime(entity.time)
            .setConfirm(entity.confirm)
            .build()
    }

    override fun onStatusChanged(status: Int) {
        logger.info("tcp status {}", status)
        // Other statuses are only logged.
        if (status == NettyProtoBufClient.STATUS_CONNECTED) {
            TcpMsgCacheModel.instance.resendFailMsg { logger.info("cached messages resent: {}", it) }
        }
    }

    override fun onMessageReceived(message: MessageProtoBuf.Content) {
        EventBus.getDefault().post(PushMsgEntity(message.type, message.body))
    }

    companion object {
        /**
         * Built on the first getInstance call; Kotlin's lazy is synchronized by default, so
         * concurrent first calls still share one instance.
         */
        private val holder by lazy { TcpUtil() }

        @JvmStatic
        fun getInstance(): TcpUtil = holder
    }
}
