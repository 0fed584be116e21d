/*
 * Sends each navigation prompt to SpeechManager.INSTANCE.speak and logs the call. It always
 * reports TTS state 1 and returns 0 from playTTSText.
 */
package app.navi;

import com.baidu.navisdk.adapter.IBNTTSManager;

import app.speech.SpeechManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NaviTtsCallback extends IBNTTSManager.IBNOuterTTSPlayerCallback {

    public Logger logger = LoggerFactory.getLogger("SkioBaseTTSCallback");

    @Override
    public int getTTSState() {
        logger.info("getTTSState:");
        return 1;
    }

    @Override
    public int playTTSText(String text, String speechId, int bPreempt, String reserve) {
        logger.info("playTTSText:{},{}{},{}", text, speechId, bPreempt, reserve);
        SpeechManager.INSTANCE.speak(text);
        return 0;
    }

    /**
     * Does nothing, so SpeechManager is not told to stop.
     */
    @Override
    public void stopTTS() {

    }
}
