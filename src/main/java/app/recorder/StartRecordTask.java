/*
 * Runnable, queued by startRecord, that starts recording for one order id. It stores the order id
 * and its output file in AudioRecorder and releases any earlier recorder. It then builds a fresh
 * MediaRecorder for mono AAC from the microphone, prepares and starts it, and marks recording as
 * on. Any exception releases the new recorder and clears the recording flag.
 */
package app.recorder;

import android.media.MediaRecorder;

import app.RecordFiles;

import java.io.File;

public final class StartRecordTask implements Runnable {
    public final String orderId;

    @Override
    public final void run() {
        try {
            // The order id and output file are stored before anything can throw, and the catch
            // block leaves them in place. After a failed start, isCurrentOrder still matches this
            // order while isOutputFile returns false.
            AudioRecorder.setCurrentOrderId(AudioRecorder.INSTANCE, this.orderId);
            AudioRecorder.setOutputFile(AudioRecorder.INSTANCE, RecordFiles.INSTANCE.getRecordFile(this.orderId));
            File file = AudioRecorder.getOutputFile(AudioRecorder.INSTANCE);
            AudioRecorder.INSTANCE.getLogger().info("startRecorder,file:{}", file != null ? file.getPath() : null);
            // Each start stores a new MediaRecorder in the shared field. One still held from an
            // earlier start is released first, so it lets the microphone go.
            MediaRecorder previous = AudioRecorder.getRecorder(AudioRecorder.INSTANCE);
            if (previous != null) {
                previous.release();
            }
            // The new recorder goes into the shared field, and each step below reads it back from
            // there and checks it for null.
            AudioRecorder.setRecorder(AudioRecorder.INSTANCE, new MediaRecorder());
            MediaRecorder mediaRecorder = AudioRecorder.getRecorder(AudioRecorder.INSTANCE);
            if (mediaRecorder != null) {
                mediaRecorder.reset();
            }

            mediaRecorder = AudioRecorder.getRecorder(AudioRecorder.INSTANCE);
            if (mediaRecorder != null) {
                // The audio source is set before the output format, the encoder after the format,
                // then prepare and start follow. MediaRecorder throws IllegalStateException when
                // these run out of order.
                mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            }

            mediaRecorder = AudioRecorder.getRecorder(AudioRecorder.INSTANCE);
            if (mediaRecorder != null) {
                File target = AudioRecorder.getOutputFile(AudioRecorder.INSTANCE);
                mediaRecorder.setOutputFile(target != null ? target.getAbsolutePath() : null);
            }

            mediaRecorder = AudioRecorder.getRecorder(AudioRecorder.INSTANCE);
            if (mediaRecorder != null) {
                // AAC_ADTS writes AAC frames with ADTS headers, matching the AAC encoder chosen
                // next.
                mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            }

            mediaRecorder = AudioRecorder.getRecorder(AudioRecorder.INSTANCE);
            if (mediaRecorder != null) {
                mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            }

            mediaRecorder = AudioRecorder.getRecorder(AudioRecorder.INSTANCE);
            if (mediaRecorder != null) {
                // Mono output. Sample rate and bit rate come from AudioRecorder's static fields as
                // they stand when the task runs: 44100 Hz and 16000 bits/s unless they were
                // changed.
                mediaRecorder.setAudioChannels(1);
            }

            mediaRecorder = AudioRecorder.getRecorder(AudioRecorder.INSTANCE);
            if (mediaRecorder != null) {
                mediaRecorder.setAudioSamplingRate(AudioRecorder.getSampleRate(AudioRecorder.INSTANCE));
            }

            mediaRecorder = AudioRecorder.getRecorder(AudioRecorder.INSTANCE);
            if (mediaRecorder != null) {
                mediaRecorder.setAudioEncodingBitRate(AudioRecorder.INSTANCE.getBitRate());
            }

            mediaRecorder = AudioRecorder.getRecorder(AudioRecorder.INSTANCE);
            if (mediaRecorder != null) {
                // prepare can throw IOException, for example when the output path cannot be
                // opened, and that lands in the catch below.
                mediaRecorder.prepare();
            }

            mediaRecorder = AudioRecorder.getRecorder(AudioRecorder.INSTANCE);
            if (mediaRecorder != null) {
                mediaRecorder.start();
            }

            // This is reached only if start did not throw. On failure, the recorder is released
            // and nothing is recording.
            AudioRecorder.INSTANCE.setRecording(true);
            File recorded = AudioRecorder.getOutputFile(AudioRecorder.INSTANCE);
            String name = recorded != null ? recorded.getName() : null;
            File checked = AudioRecorder.getOutputFile(AudioRecorder.INSTANCE);
            // existed is null only when no output file was set; otherwise it logs whether the file
            // exists just after start.
            Boolean existed = checked != null ? Boolean.valueOf(checked.exists()) : null;
            AudioRecorder.INSTANCE.getLogger().info("startRecord file:{},existed:{}", name, existed);
        } catch (Exception e) {
            // This also catches unchecked exceptions from the MediaRecorder calls, such as
            // IllegalStateException.
            AudioRecorder.INSTANCE.getLogger().info("startRecorder error:{}", e);
            MediaRecorder failed = AudioRecorder.getRecorder(AudioRecorder.INSTANCE);
            if (failed != null) {
                failed.release();
            }
            // With the field cleared, a later StopRecordTask skips all its work, so a failed start
            // never produces a stop notification.
            AudioRecorder.setRecorder(AudioRecorder.INSTANCE, null);
            AudioRecorder.INSTANCE.setRecording(false);
        }

    }

    /**
     * The id is only stored here. It reaches AudioRecorder when run executes on the executor
     * thread.
     */
    public StartRecordTask(String orderId) {
        this.orderId = orderId;
    }
}
