/*
 * File helpers that check external storage and delete files or folders. deleteWithEmptyParent
 * builds on deleteRecursively to remove a file and then its parent folder, but only if that folder
 * is left empty.
 */
package app.util;

import android.os.Environment;

import java.io.File;

import org.slf4j.LoggerFactory;

public class FileUtils {

    static {
        LoggerFactory.getLogger("FileHelper");
    }

    /**
     * Storage counts as available when its root is readable and its state is neither read-only nor
     * unmounted.
     */
    public static boolean isExternalStorageAvailable() {
        return Environment.getExternalStorageDirectory().canRead()
                && !Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED_READ_ONLY)
                && !Environment.getExternalStorageState().equals(Environment.MEDIA_UNMOUNTED);
    }

    public static void deleteRecursively(File folder) {
        if (folder != null) {
            if (folder.exists()) {
                // File.delete removes only files and empty folders. When it fails, "rm -Rf" runs
                // on the absolute path and the call waits for it, with any error ignored.
                if (!folder.delete()) {
                    try {
                        // 路径作为单独参数传入，避免含空格的路径被拆分
                        Runtime.getRuntime().exec(new String[]{"rm", "-Rf", folder.getAbsolutePath()}).waitFor();
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    public static void deleteWithEmptyParent(File file) {
        if (file != null) {
            // The parent is captured before deletion. Only one level up is removed, and only when
            // it is empty or cannot be listed.
            File parent = file.getParentFile();
            deleteRecursively(file);
            if (parent != null && parent.exists()) {
                String[] list = parent.list();
                if (list == null || list.length == 0) {
                    deleteRecursively(parent);
                }
            }
        }
    }

    public static boolean isExistingDirectory(File file) {
        return file != null && file.exists() && file.isDirectory();
    }

}
