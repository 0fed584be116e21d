// Stand-in for the Baidu navigation SDK (not served here): only what the SDK helper copies in src/main/java call.
package com.baidu.navisdk.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

public class BNCommonProgressDialog extends Dialog {
    private final TextView messageView;

    public BNCommonProgressDialog(Activity activity) {
        super(activity);
        messageView = new TextView(activity);
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        messageView.setPadding(pad, pad, pad, pad);
        setContentView(messageView);
    }

    public BNCommonProgressDialog setMessage(String message) {
        messageView.setText(message);
        return this;
    }
}
