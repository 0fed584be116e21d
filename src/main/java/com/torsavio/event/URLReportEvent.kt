package com.torsavio.event

/**
 * Posted on EventBus once a trip recording is uploaded: the recording's address and the order it belongs to.
 */
data class URLReportEvent(val url: String, val orderId: String)
