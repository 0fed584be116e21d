package com.torsavio.module.basecommon.entity.event

/**
 * 登录失效，needTips 为 true 时先提示 msg 再去登录
 */
class TokenExpiredEvent(val needTips: Boolean, val msg: String? = null)
