/*
 * Holds the unread push and system message counts; hasNew is true as soon as either count is above
 * zero.
 */
package com.torsavio.module.basecommon.entity

import com.squareup.moshi.JsonClass

/**
 * 未读消息数
 */
@JsonClass(generateAdapter = true)
class NewMessageEntity {
    var pushMessageCount: Int = 0
    var systemMessageCount: Int = 0

    var newMessageType: Boolean = false

    fun hasNew(): Boolean = pushMessageCount > 0 || systemMessageCount > 0
}
