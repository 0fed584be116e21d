/*
 * Builds, but does not show, a loading Dialog for an Activity from the loading_view layout, with
 * no background dim, centered gravity, a transparent window background and an optional message in
 * tv_msg. The caller owns showing and dismissing the returned dialog, and the shared instance
 * holds no state.
 */
package app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.torsavio.module.basecommon.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * LoadingDialog
 */
public final class LoadingDialog {


    public final static LoadingDialog instance = new LoadingDialog();

    public final Dialog createDialog(Activity activity, String message) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        // The two-argument form is never cancelable, so neither back press nor an outside touch
        // dismisses the dialog.
        return createDialog(activity, message, false);
    }

    public final Dialog createDialog(Activity activity, String message, boolean cancelable) {
        Dialog dialog = new Dialog(activity, R.style.Theme_AppCompat_Dialog_Alert);
        // One flag drives both back-key and outside-touch cancelling, so the two cannot be set
        // separately here.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        Window window = dialog.getWindow();
        // Throws NullPointerException if the dialog has no window.
        if (window == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        window.setDimAmount(0.f);
        Window window2 = dialog.getWindow();
        if (window2 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        window2.setGravity(Gravity.CENTER);
        Window window3 = dialog.getWindow();
        if (window3 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Color 0 is fully transparent, so only the inflated layout is visible, and the dim of 0
        // set above leaves the activity behind at full brightness.
        window3.setBackgroundDrawable(new ColorDrawable(0));

        View view = LayoutInflater.from(activity).inflate(R.layout.loading_view, null);
        // A null message keeps whatever text the layout defines for tv_msg, while an empty string
        // clears it.
        if (message != null) {
            Intrinsics.checkExpressionValueIsNotNull(view, "view");
            TextView tvMsg = view.findViewById(R.id.tv_msg);
            Intrinsics.checkExpressionValueIsNotNull(tvMsg, "view.tv_msg");
            tvMsg.setText(message);
        }
        dialog.setContentView(view);
        return dialog;
    }
}
