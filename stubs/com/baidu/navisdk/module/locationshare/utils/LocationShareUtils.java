// Stand-in for the Baidu navigation SDK (not served here): only what the SDK helper copies in src/main/java call.
package com.baidu.navisdk.module.locationshare.utils;

import android.content.Context;
import android.content.Intent;

import com.baidu.navisdk.framework.NavFrameworkContext;

public final class LocationShareUtils {
    public static String buildShareLink(String base, String groupId) {
        return base + "?groupId=" + groupId;
    }

    /** Hands the link to the system share sheet. */
    public static void share(String url) {
        Context context = NavFrameworkContext.getInstance().getContext();
        if (context == null) return;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, url);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
