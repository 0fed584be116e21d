package com.dmap.api

import android.app.Application
import app.guard.api.GuardStarter
import app.lifecycle2.ActivityCallbacks
import app.speech.SpeechManager
import com.bralevex.library.baselibrary.init.Task

/**
 * The driver's assistants: the shield, put on each screen by ActivityCallbacks, and the voice
 * announcements' TTS engine.
 */
class AssistorInitTask : Task() {
    override fun run() {
        GuardStarter.start(mContext, 1, "", "")
        (mContext as Application).registerActivityLifecycleCallbacks(ActivityCallbacks.getInstance())
        SpeechManager.init(mContext)
    }
}
