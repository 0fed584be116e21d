/*
 * Adds observeOnce to LiveData by wrapping the caller's observer in a forever observer that
 * removes itself.
 */
package com.bralevex.library.location.common.extens

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Delivers the next value to observer, then removes it. The value the LiveData already holds is
 * skipped, so only a new result arrives. Call on the main thread.
 */
fun <T> LiveData<T>.observeOnce(observer: Observer<T>) {
    var attached = false
    observeForever(object : Observer<T> {
        override fun onChanged(t: T) {
            // When a value is already set, observeForever delivers it at once during registration,
            // while attached is still false; that delivery is dropped.
            if (!attached) return
            removeObserver(this)
            observer.onChanged(t)
        }
    })
    attached = true
}
