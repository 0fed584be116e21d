/*
 * Receives the emulator check result; checkEmulator always calls it on the main thread.
 */
package app.kit.security.callback

interface SecurityCallback {
    /**
     * emulator is true when the device looks like one.
     */
    fun onResult(emulator: Boolean)
}
