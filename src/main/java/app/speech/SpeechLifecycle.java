package app.speech;

/**
 * SpeechListenerAdapter calls only onError, onSpeechStart and onSpeechFinish.
 */
public interface SpeechLifecycle {
    void onError(String utteranceId, String message);

    void onErrorCode(String utteranceId, int code);

    void onSpeechFinish(String str);

    void onSpeechStart(String str);

    void onStop();
}
