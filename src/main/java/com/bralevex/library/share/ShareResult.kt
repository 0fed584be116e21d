/*
 * A share outcome as one of three states, plus a raw code and message.
 */
package com.bralevex.library.share

interface ShareResult {

    enum class ResultState {
        SUCCESS,
        FAIL,
        CANCEL
    }

    fun resultState(): ResultState

    fun resultCode(): Int

    fun resultMessage(): String
}
