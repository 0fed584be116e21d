/*
 * Heuristic that guesses from a short prefix whether buffered bytes are readable text.
 */
package com.bralevex.library.http.logging;

import kotlin.jvm.internal.Intrinsics;

import java.io.EOFException;

import okio.Buffer;

/**
 * desc   : Buffer utensils
 */
public final class Utf8Kt {

    /**
     * Returns true if the body in question probably contains human readable JSON/Text body.
     */
    public static final boolean isProbablyUtf8(Buffer $this$isProbablyUtf8) {
        Intrinsics.checkParameterIsNotNull($this$isProbablyUtf8, "$this$isProbablyUtf8");
        try {
            Buffer prefix = new Buffer();
            // Only up to 64 bytes are copied into a separate buffer, so the caller's buffer is not
            // consumed. An empty buffer is exhausted at once and counts as text.
            long byteCount = kotlin.ranges.RangesKt.coerceAtMost($this$isProbablyUtf8.size(), 64L);
            $this$isProbablyUtf8.copyTo(prefix, 0L, byteCount);

            // At most 16 code points are checked. Any control character other than whitespace,
            // such as a NUL byte, marks the data as binary.
            for (int i = 0; i < 16; ++i) {
                if (prefix.exhausted()) {
                    break;
                }

                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }

            return true;
        } catch (EOFException e) {
            return false;
        }
    }
}
