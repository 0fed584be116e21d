/*
 * Bridges a speech synthesizer's listener callbacks to a SpeechLifecycle. Playback start, finish
 * and error are forwarded, while synthesis and progress events are dropped.
 */
package app.speech;

import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizerListener;

import kotlin.jvm.internal.Intrinsics;

public final class SpeechListenerAdapter implements SpeechSynthesizerListener {
    public final SpeechLifecycle lifecycle;

    public SpeechListenerAdapter(SpeechLifecycle speechLifecycle) {
        Intrinsics.checkParameterIsNotNull(speechLifecycle, "speechLifecycle");
        this.lifecycle = speechLifecycle;
    }

    @Override
    public void onError(String str, SpeechError speechError) {
        // Only the error's description text is passed on, or null when no error object arrives, so
        // the lifecycle never receives the SpeechError itself.
        this.lifecycle.onError(str, speechError != null ? speechError.description : null);
    }

    @Override
    public void onSpeechFinish(String str) {
        this.lifecycle.onSpeechFinish(str);
    }

    @Override
    public void onSpeechStart(String str) {
        this.lifecycle.onSpeechStart(str);
    }

    /**
     * Progress and synthesis callbacks do nothing, so the lifecycle hears only playback start,
     * finish and error.
     */
    @Override
    public void onSpeechProgressChanged(String str, int i) {
    }

    @Override
    public void onSynthesizeDataArrived(String str, byte[] bytes, int i) {
    }

    @Override
    public void onSynthesizeFinish(String str) {
    }

    @Override
    public void onSynthesizeStart(String str) {
    }
}
