/*
 * Immutable error value holding a message and a flag saying whether the screen should finish;
 * equality and hashing use both fields.
 */
package app.wallet;

import kotlin.jvm.internal.Intrinsics;

public final class OrderError {
    public final String errMsg;
    public final boolean shouldFinish;

    public final String getErrMsg() {
        return this.errMsg;
    }

    public final boolean getShouldFinish() {
        return this.shouldFinish;
    }

    public OrderError(String errMsg, boolean shouldFinish) {
        // Throws on a null message, so errMsg is non-null for any instance built here.
        Intrinsics.checkParameterIsNotNull(errMsg, "errMsg");
        this.errMsg = errMsg;
        this.shouldFinish = shouldFinish;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OrderError) {
                OrderError error = (OrderError) other;
                if (Intrinsics.areEqual(this.errMsg, error.errMsg) && this.shouldFinish == error.shouldFinish) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String text = this.errMsg;
        // The message hash is multiplied by 31, then 1 is added when shouldFinish is true, so
        // equal errors always share a hash.
        int hash = (text != null ? text.hashCode() : 0) * 31;
        return hash + (this.shouldFinish ? 1 : 0);
    }

    @Override
    public String toString() {
        return "Error(errMsg=" + this.errMsg + ", shouldFinish=" + this.shouldFinish + ")";
    }
}
