package com.dmap.api

import app.speech.SpeechManager
import com.bralevex.library.baselibrary.init.Task

/**
 * Voice announcements: the TTS engine that SpeechManager speaks through.
 */
class SpeechInitTask : Task() {
    override fun run() {
        SpeechManager.init(mContext)
    }
}
