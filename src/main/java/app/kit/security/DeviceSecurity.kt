/*
 * Answers three device checks. isRooted looks at the build tags and a fixed list of su paths.
 * isXposedInstalled tries to load the framework's bridge class. checkEmulator matches build fields
 * and a qemu device file on a new thread. The object keeps no state beyond the path list, so the
 * checks can be called in any order.
 */
package app.kit.security

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import app.kit.security.callback.SecurityCallback
import java.io.File

/**
 * Checks for root, the Xposed framework and emulators.
 */
object DeviceSecurity {

    private val suPaths = arrayOf(
        "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su",
        "/system/bin/failsafe/su", "/data/local/su", "/data/local/xbin/su", "/data/local/bin/su"
    )

    fun isRooted(context: Context): Boolean {
        // A null TAGS counts as not test-keys, because the safe call yields null and null == true
        // is false.
        if (Build.TAGS?.contains("test-keys") == true) return true
        // any stops at the first path that exists, so the remaining paths are not checked.
        return suPaths.any { File(it).exists() }
    }

    fun isXposedInstalled(): Boolean {
        return try {
            ClassLoader.getSystemClassLoader().loadClass("de.robv.android.xposed.XposedBridge")
            true
        } catch (e: Throwable) {
            false
        }
    }

    /**
     * Looks at the build properties off the main thread and reports on the main thread.
     */
    fun checkEmulator(context: Context, callback: SecurityCallback) {
        Thread {
            // Any one match is enough; each call starts a new thread.
            val emulator = Build.FINGERPRINT.startsWith("generic") ||
                    Build.FINGERPRINT.contains("emulator") ||
                    Build.MODEL.contains("Emulator") ||
                    Build.MODEL.contains("Android SDK built for") ||
                    Build.HARDWARE.contains("goldfish") ||
                    Build.HARDWARE.contains("ranchu") ||
                    Build.PRODUCT.contains("sdk") ||
                    File("/dev/qemu_pipe").exists()
            Handler(Looper.getMainLooper()).post { callback.onResult(emulator) }
        }.start()
    }
}
