/*
 * Process-wide audio recording state behind the INSTANCE singleton, with every field static.
 * startRecord and stopRecord only queue a StartRecordTask or StopRecordTask on one single-thread
 * executor. The tasks therefore run one at a time, in call order, away from the caller's thread.
 * They read and write the recorder, order id and output file through the static accessors, and the
 * class extends Observable so that a stop can notify listeners.
 */
package app.recorder;

import android.media.MediaRecorder;
import android.text.TextUtils;

import java.io.File;
import java.util.Objects;
import java.util.Observable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AudioRecorder extends Observable {
    public static boolean recording = false;
    public static MediaRecorder recorder;
    public static String currentOrderId;

    public static File outputFile;

    public static final AudioRecorder INSTANCE = new AudioRecorder();

    public static Logger logger = LoggerFactory.getLogger("SkioRecorder");

    public static ExecutorService executor = Executors.newSingleThreadExecutor();

    public static int sampleRate = 44100;
    public static int bitRate = 16000;

    public Logger getLogger() {
        return logger;
    }

    public int getBitRate() {
        return bitRate;
    }

    public void setRecording(boolean v) {
        recording = v;
    }

    public void startRecord(String orderId) {
        Runnable run = new StartRecordTask(orderId);
        executor.execute(run);
    }

    public void stopRecord(String orderId) {
        Runnable run = new StopRecordTask(orderId);
        executor.execute(run);
    }

    public boolean isOutputFile(File f) {
        // While recording is false this returns false, even for the file the last start chose.
        // Otherwise it compares absolute paths, so a relative path resolving to the same location
        // also matches.
        if (f == null || outputFile == null || !recording) {
            return false;
        }

        if (Objects.equals(f.getAbsolutePath(), outputFile == null ? null : outputFile.getAbsolutePath())) {
            return true;
        }

        return false;
    }

    public boolean isCurrentOrder(String orderId) {
        // A null or empty id never matches, even when currentOrderId is also null.
        return !TextUtils.isEmpty(orderId) && Objects.equals(orderId, currentOrderId);
    }

    public static File getOutputFile(AudioRecorder instance) {
        return outputFile;
    }

    public static MediaRecorder getRecorder(AudioRecorder instance) {
        return recorder;
    }

    public static void setCurrentOrderId(AudioRecorder instance, String value) {
        currentOrderId = value;
    }

    public static void setOutputFile(AudioRecorder instance, File value) {
        outputFile = value;
    }

    public static void setRecorder(AudioRecorder instance, MediaRecorder value) {
        recorder = value;
    }

    public static int getSampleRate(AudioRecorder instance) {
        return sampleRate;
    }

    /**
     * setChanged is protected in Observable, so tasks in this package that are not subclasses go
     * through this helper. Without it, notifyObservers would skip every observer.
     */
    public static void markChanged(AudioRecorder instance) {
        instance.setChanged();
    }
}
