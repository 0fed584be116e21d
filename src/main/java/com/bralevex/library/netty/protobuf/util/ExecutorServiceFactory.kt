/*
 * Holds two scheduled pools whose threads come from NamedThreadFactory, a single-thread boss pool
 * and a two-thread work pool, with all delays in ms.
 */
package com.bralevex.library.netty.protobuf.util

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * The boss pool connects and reconnects; the work pool sends.
 */
class ExecutorServiceFactory {
    /**
     * One thread runs boss tasks one at a time, so a delayed reconnect never overlaps a running
     * connect.
     */
    private val bossPool: ScheduledExecutorService =
        Executors.newSingleThreadScheduledExecutor(NamedThreadFactory("netty-boss"))
    private val workPool: ScheduledExecutorService =
        Executors.newScheduledThreadPool(2, NamedThreadFactory("netty-work"))

    fun execBossTask(r: Runnable, delayMs: Long = 0L): ScheduledFuture<*> {
        return bossPool.schedule(r, delayMs, TimeUnit.MILLISECONDS)
    }

    fun execWorkTask(r: Runnable) {
        workPool.execute(r)
    }

    fun scheduleWorkTask(r: Runnable, delayMs: Long): ScheduledFuture<*> {
        return workPool.schedule(r, delayMs, TimeUnit.MILLISECONDS)
    }

    fun destroy() {
        // shutdownNow drops queued tasks, such as a pending reconnect or receipt timeout, and the
        // factory cannot be used again.
        bossPool.shutdownNow()
        workPool.shutdownNow()
    }
}
