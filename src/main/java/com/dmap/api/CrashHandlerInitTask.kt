/*
 * A start-up task that installs the process-wide crash handler.
 */
package com.dmap.api

import android.app.Application
import app.crash.CrashHandler
import com.bralevex.library.baselibrary.init.Task

/**
 * Uncaught exceptions go to the crash handler (log, report, restart).
 */
class CrashHandlerInitTask : Task() {
    override fun run() {
        // Replaces any earlier default handler, for every thread that has no handler of its own.
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler(mContext as Application))
    }
}
