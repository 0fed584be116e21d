package com.torsavio.module.business.model.entity

/**
 * A business message from the TCP channel or a push: type picks the handler, body is its JSON.
 */
class PushMsgEntity(var type: Int, var body: String?)
