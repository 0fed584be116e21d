package com.torsavio.module.business.model.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass

/**
 * A pushed message, as received and as stored in t_push_message.
 */
@Entity(tableName = "t_push_message")
@JsonClass(generateAdapter = true)
data class MessageEntity(
    @PrimaryKey(autoGenerate = true)
    var _id: Long = 0,
    var messageNo: String? = null,
    var title: String? = null,
    var showRegion: Int? = null,
    var topFlag: Int? = null,
    var broadcastFlag: Int? = null,
    var broadcastText: String? = null,
    var summary: String? = null,
    var coverPicture: String? = null,
    var contextType: Int? = null,
    var context: String? = null,
    var messageTime: Long? = null,
    var topInvalidTime: Long? = null
)
