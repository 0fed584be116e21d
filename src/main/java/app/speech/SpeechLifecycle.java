/*
 * Contract for speech events: start, finish, error and stop, plus a speak request that carries a
 * priority.
 */
package app.speech;

public interface SpeechLifecycle {
    void onError(String utteranceId, String message);

    void speak(String message, int priority);

    void onSpeechFinish(String str);

    void onSpeechStart(String str);

    void onStop();
}
