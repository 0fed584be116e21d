package app.kit.security.callback

interface SecurityCallback {
    /**
     * ready is true when the device looks like an emulator.
     */
    fun onResult(ready: Boolean)
}
