package com.bralevex.library.http.logging;

import h.r.c.Intrinsics;

import java.io.EOFException;

import k.f_2;

/**
 * desc   : Buffer utensils
 */
public final class Utf8Kt {

    /**
     * Returns true if the body in question probably contains human readable JSON/Text body.
     */
    public static final boolean isProbablyUtf8(f_2 $this$isProbablyUtf8) {
        Intrinsics.b($this$isProbablyUtf8, "$this$isProbablyUtf8");
        try {
            f_2 prefix = new f_2();
            long byteCount = h.t.f_2.b($this$isProbablyUtf8.p(), 64L);
            $this$isProbablyUtf8.a(prefix, 0L, byteCount);

            // At most 16 code points are checked; a control character other than whitespace such
            // as tab or newline marks the body as not text.
            for (int i = 0; i < 16; ++i) {
                if (prefix.f()) {
                    break;
                }

                int codePoint = prefix.o();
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
