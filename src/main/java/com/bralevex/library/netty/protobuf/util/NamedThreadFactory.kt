/*
 * Names threads name-1, name-2 and so on, and marks them daemon so these pools never keep the
 * process alive on their own.
 */
package com.bralevex.library.netty.protobuf.util

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class NamedThreadFactory(private val name: String) : ThreadFactory {
    private val count = AtomicInteger(1)

    override fun newThread(r: Runnable): Thread {
        val thread = Thread(r, "$name-${count.getAndIncrement()}")
        thread.isDaemon = true
        return thread
    }
}
