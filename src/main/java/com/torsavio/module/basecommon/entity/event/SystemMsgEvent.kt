package com.torsavio.module.basecommon.entity.event

/**
 * 收到新的系统消息
 */
class SystemMsgEvent
