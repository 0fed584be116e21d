// Stand-in for the Baidu navigation SDK (not served here): only what the SDK helper copies in src/main/java call.
package com.baidu.navisdk.module.locationshare.utils;

import java.util.Locale;

public final class PinyinUtils {
    /** Latin names are upper-cased; there is no Chinese dictionary here, so other text is kept. */
    public static String toPinyin(String text) {
        if (text == null) return "";
        return text.toUpperCase(Locale.ROOT);
    }
}
