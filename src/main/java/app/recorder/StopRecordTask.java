/*
 * Runnable, queued by stopRecord, that ends the current recording. It stops and releases the
 * shared MediaRecorder, clears the recorder, order id and recording flag, and then notifies
 * AudioRecorder's observers with this task's order id. When no recorder is held it does nothing
 * and sends no notification.
 */
package app.recorder;

import android.media.MediaRecorder;

public final class StopRecordTask implements Runnable {
    public final String orderId;

    @Override
    public final void run() {
        if (AudioRecorder.getRecorder(AudioRecorder.INSTANCE) != null) {
            try {
                MediaRecorder mediaRecorder = AudioRecorder.getRecorder(AudioRecorder.INSTANCE);
                if (mediaRecorder != null) {
                    // A stop that fails (right after start, with nothing recorded) still releases
                    // the recorder, clears the order and tells the observers.
                    try {
                        mediaRecorder.stop();
                    } catch (RuntimeException e) {
                        AudioRecorder.INSTANCE.getLogger().info("stopRecorder error:{}", e);
                    }
                }

                mediaRecorder = AudioRecorder.getRecorder(AudioRecorder.INSTANCE);
                if (mediaRecorder != null) {
                    mediaRecorder.release();
                }

                AudioRecorder.setRecorder(AudioRecorder.INSTANCE, null);
                AudioRecorder.setCurrentOrderId(AudioRecorder.INSTANCE, null);
                AudioRecorder.INSTANCE.setRecording(false);
                // This task's order id is never compared with currentOrderId, so any id stops the
                // active recording and is what observers receive. Their update methods run on the
                // executor thread.
                AudioRecorder.markChanged(AudioRecorder.INSTANCE);
                AudioRecorder.INSTANCE.notifyObservers(this.orderId);
            } catch (Exception e) {
                AudioRecorder.INSTANCE.getLogger().info("stopRecorder error:{}", e);
            }
        }

    }

    public StopRecordTask(String orderId) {
        this.orderId = orderId;
    }
}
