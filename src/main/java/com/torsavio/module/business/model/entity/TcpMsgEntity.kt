package com.torsavio.module.business.model.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A TCP message that could not be sent, kept as TcpMsgJson until it is sent again.
 */
@Entity(tableName = "t_tcp_msg")
class TcpMsgEntity(var msg: String, var locationTime: Long, var point: String?) {
    @PrimaryKey(autoGenerate = true)
    var _id: Int = 0
}
