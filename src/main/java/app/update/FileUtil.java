/*
 * Provides null-tolerant file helpers for emptying a folder recursively, deleting one file and
 * closing a stream quietly.
 */
package app.update;

import java.io.Closeable;
import java.io.File;

/**
 * File helpers for the update download folder.
 */
public class FileUtil {

    /**
     * Deletes everything inside the folder and keeps the folder itself.
     */
    public static void clearDirectory(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        // listFiles returns null on an I/O error, and in that case nothing is removed.
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // Subfolders are emptied first because File.delete cannot remove a non-empty
                // directory.
                clearDirectory(file);
            }
            delete(file);
        }
    }

    /**
     * True when the file is gone afterwards, also when it never existed.
     */
    public static boolean delete(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        // Returns File.delete's own result, which is false when the file exists but could not be
        // removed.
        return file.delete();
    }

    public static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception e) {
        }
    }
}
