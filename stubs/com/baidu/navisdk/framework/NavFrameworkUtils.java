// Stand-in for the Baidu navigation SDK (not served here): only what the SDK helper copies in src/main/java call.
package com.baidu.navisdk.framework;

import java.util.HashMap;
import java.util.Map;

public final class NavFrameworkUtils {
    private static final Map<String, String> VALUES = new HashMap<>();

    public static void putValue(String key, String value) {
        VALUES.put(key, value);
    }

    public static String getValue(String key) {
        String value = VALUES.get(key);
        return value != null ? value : "";
    }
}
