// Stand-in for the Baidu TTS SDK (not served here; its native engine cannot run on the JVM).
// It plays nothing: each speak() reports start at once and finish after a time that grows with
// the text length, on the main thread; stop() drops the pending callbacks of the current text.
package com.baidu.tts.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

public class SpeechSynthesizer {
    public static final String PARAM_SPEAKER = "per";
    public static final String PARAM_VOLUME = "vol";
    public static final String PARAM_SPEED = "spd";
    public static final String PARAM_PITCH = "pit";
    public static final String PARAM_MIX_MODE = "mix_mode";
    public static final String MIX_MODE_HIGH_SPEED_SYNTHESIZE = "HIGH_SPEED_SYNTHESIZE";

    /** Milliseconds of "speech" per character of text. */
    private static final long MILLIS_PER_CHAR = 150L;

    private static final String TAG = "SpeechSynthesizerStub";
    private static SpeechSynthesizer instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Object token = new Object();
    private Context context;
    private SpeechSynthesizerListener listener;
    private int nextUtterance = 0;

    public static synchronized SpeechSynthesizer getInstance() {
        if (instance == null) {
            instance = new SpeechSynthesizer();
        }
        return instance;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public int setAppId(String appId) {
        return 0;
    }

    public int setApiKey(String apiKey, String secretKey) {
        return 0;
    }

    public int setParam(String key, String value) {
        // Ignores the key and value, so speaker, volume, speed, pitch and mix mode change nothing
        // here, while the Baidu TTS SDK applies them to synthesis.
        return 0;
    }

    public void setSpeechSynthesizerListener(SpeechSynthesizerListener listener) {
        this.listener = listener;
    }

    /** 0 once a context is set, -1 without one. */
    public int initTts(TtsMode mode) {
        return context == null ? -1 : 0;
    }

    public int speak(final String text) {
        final String utteranceId = String.valueOf(nextUtterance++);
        final SpeechSynthesizerListener target = listener;
        if (target == null) {
            return -1;
        }
        if (TextUtils.isEmpty(text)) {
            handler.postAtTime(new Runnable() {
                @Override
                public void run() {
                    target.onError(utteranceId, new SpeechError(-1, "empty text"));
                }
            }, token, android.os.SystemClock.uptimeMillis());
            return -1;
        }
        Log.i(TAG, "speak " + utteranceId + ": " + text);
        long now = android.os.SystemClock.uptimeMillis();
        handler.postAtTime(new Runnable() {
            @Override
            public void run() {
                // Only onSpeechStart, onSpeechFinish and onError are ever sent here; the Baidu TTS
                // SDK also reports synthesis start, data arrival, synthesis finish and speech
                // progress.
                target.onSpeechStart(utteranceId);
            }
        }, token, now);
        handler.postAtTime(new Runnable() {
            @Override
            public void run() {
                target.onSpeechFinish(utteranceId);
            }
        }, token, now + text.length() * MILLIS_PER_CHAR);
        return 0;
    }

    public int stop() {
        handler.removeCallbacksAndMessages(token);
        return 0;
    }
}
