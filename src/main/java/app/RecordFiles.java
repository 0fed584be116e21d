/*
 * Maps an order id to its recording file in the app's private files directory. The record folder
 * is created on first use, so callers can write to the returned file straight away.
 */
package app;

import android.content.Context;

import com.torsavio.module.basecommon.base.BaseApplication;

import java.io.File;

/**
 * Where trip recordings are kept: one AAC file per order in the app's "record" folder.
 */
public final class RecordFiles {

    public static final RecordFiles INSTANCE = new RecordFiles();

    public final File getRecordDir() {
        // The application context is used, so no activity is needed.
        Context context = BaseApplication.Companion.getAppContext();
        File dir = new File(context.getFilesDir(), "record");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public final File getRecordFile(String orderId) {
        // For order id "A12" this gives files/record/A12.aac; a null id yields "null.aac" by
        // string concatenation.
        return new File(getRecordDir(), orderId + ".aac");
    }
}
