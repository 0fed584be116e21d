/*
 * Starts the assistants as one start-up task, in a fixed order: the guard, then the per-screen
 * callbacks, then the speech engine, and last the app lifecycle. This order means the engine is
 * initialised before the lifecycle's onCreate runs.
 */
package com.dmap.api

import android.app.Application
import app.guard.api.GuardStarter
import app.lifecycle.AppLifeCycle
import app.lifecycle.ActivityCallbacks
import app.speech.SpeechManager
import com.bralevex.library.baselibrary.init.Task

/**
 * The driver's assistants: the shield, put on each screen by ActivityCallbacks, the voice
 * announcements' TTS engine, and the app's own lifecycle (navigation set-up, which speaks through
 * that engine).
 */
class AssistorInitTask : Task() {
    override fun run() {
        GuardStarter.start(mContext, 1, "", "")
        (mContext as Application).registerActivityLifecycleCallbacks(ActivityCallbacks.getInstance())
        SpeechManager.init(mContext)
        // Each run of this task creates a new AppLifeCycle and calls its onCreate once.
        AppLifeCycle().onCreate()
    }
}
