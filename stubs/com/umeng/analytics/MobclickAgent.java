// Stand-in for Umeng's analytics SDK (not served here): keeps the events the app reports, in order.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class MobclickAgent {
    public static final List<String> events = new ArrayList<>();

    public static void onEvent(Context context, String eventId) {
        // Keeps the ID only; Umeng's SDK uploads events.
        events.add(eventId);
    }
}
