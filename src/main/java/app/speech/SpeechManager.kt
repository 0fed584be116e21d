/*
 * Gives the process one entry point for text-to-speech. init configures the SpeechSynthesizer
 * singleton in online mode. It uses the app id and the key and secret read from CacheModel config,
 * plus fixed voice parameters. It also routes the synthesizer's callbacks to a lazily created
 * SpeechControl through SpeechListenerAdapter. speak and speakWithMode hand text to that
 * controller's queue. init must run first, or the finish callbacks that advance the queue are
 * never delivered.
 */
package app.speech

import android.content.Context
import app.common.session.CacheModel
import com.baidu.tts.client.SpeechSynthesizer
import com.baidu.tts.client.TtsMode
import org.slf4j.LoggerFactory

object SpeechManager {

    private val logger = LoggerFactory.getLogger("SpeechManager")
    private var synthesizer: SpeechSynthesizer? = null
    private val ttsMode = TtsMode.ONLINE
    private val controlLazy by lazy { SpeechControl.Factory.createControl() }
    private val controller: SpeechLifecycle
        get() {
            return controlLazy
        }

    fun init(context: Context) {
        synthesizer = SpeechSynthesizer.getInstance()
        synthesizer?.setContext(context)
        synthesizer?.setAppId(CacheModel.instance.getConfig("TTS_APP_ID"))
        synthesizer?.setApiKey(
            CacheModel.instance.getConfig("TTS_APP_KEY"),
            CacheModel.instance.getConfig("TTS_APP_SECRET")
        )
        synthesizer?.setParam(SpeechSynthesizer.PARAM_SPEAKER, "0")
        synthesizer?.setParam(SpeechSynthesizer.PARAM_VOLUME, "9")
        synthesizer?.setParam(SpeechSynthesizer.PARAM_SPEED, "5")
        synthesizer?.setParam(SpeechSynthesizer.PARAM_PITCH, "5")
        synthesizer?.setParam(SpeechSynthesizer.PARAM_MIX_MODE, SpeechSynthesizer.MIX_MODE_HIGH_SPEED_SYNTHESIZE)
        synthesizer?.setSpeechSynthesizerListener(SpeechListenerAdapter(controller))
        val code = synthesizer?.initTts(ttsMode)
        logger.info("initTts code:$code")
    }

    fun stop() {
        // The queue is emptied before the synthesizer stops, so a finish callback caused by
        // stopping finds no next task to play.
        controller.onStop()
        synthesizer?.stop()
    }

    /**
     * The default priority of 3 means every plain speak call joins SpeechControl's priority-3
     * merging and restart behaviour.
     */
    fun speakWithMode(str: String, priority: Int = 3) {
        logger.info(str)
        controller.speak(str, priority)
    }

    fun speak(str: String) {
        speakWithMode(str)
    }
}
