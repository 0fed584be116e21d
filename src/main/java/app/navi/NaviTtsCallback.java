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
        // Always reports state 1, whatever the actual playback is doing.
        return 1;
    }

    @Override
    public int playTTSText(String s, String s1, int i, String s2) {
        logger.info("playTTSText:{},{}{},{}", s, s1, i, s2);
        // Only the text argument is spoken. The other arguments are only logged.
        SpeechManager.INSTANCE.speak(s);
        // Always returns 0, even if speaking fails.
        return 0;
    }

    @Override
    public void stopTTS() {

    }
}
