package com.torsavio.module.basecommon.entity.event

/**
 * 个推 clientId
 */
class GetuiMessageEvent(val cid: String)
