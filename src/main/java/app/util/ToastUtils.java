/*
 * Shows centered custom toasts with a text and an optional icon. One Toast and one inflated
 * toast_view are cached in static weak references and reused while still reachable; either one is
 * rebuilt on the next call once it has been collected. The text, icon, duration and gravity are
 * applied, and the toast is shown, in a task posted to the main looper.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.torsavio.module.basecommon.R;

import java.lang.ref.WeakReference;

/**
 * Toast弹窗工具类
 */
public class ToastUtils {

    public static WeakReference<Toast> toastRef;
    public static WeakReference<View> viewRef;
    /**
     * Bound to the main looper so that the posted view updates and show() run on the UI thread.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    @SuppressLint("ShowToast")
    public static void show(Context context, CharSequence msg, int duration, int type) {
        // A null context or an empty message returns without showing anything.
        if (context == null || msg.length() == 0) return;

        Toast toast;
        // A reused toast keeps the view it was built with; only its text, icon, duration and
        // gravity change below.
        if (null != toastRef && null != toastRef.get()) {
            toast = toastRef.get();
        } else {
            toast = Toast.makeText(context, msg, duration);
            if (null == viewRef || null == viewRef.get()) {
                viewRef = new WeakReference<>(View.inflate(context, R.layout.toast_view, null));
            }
            toast.setView(viewRef.get());
            toastRef = new WeakReference<>(toast);
        }

        final Toast finalToast = toast;
        mainHandler.post(() -> {
            TextView txtToast = viewRef.get().findViewById(R.id.txtToast);
            ImageView imgToast = viewRef.get().findViewById(R.id.imgToast);
            txtToast.setText(msg);

            // Type 2 shows the check icon and type 3 the warning icon. Any other value, such as
            // the 1 used by showShort and showLong, hides the icon.
            switch (type) {
                case 2:
                    imgToast.setVisibility(View.VISIBLE);
                    imgToast.setImageDrawable(context.getDrawable(R.drawable.ic_check));
                    break;
                case 3:
                    imgToast.setVisibility(View.VISIBLE);
                    imgToast.setImageDrawable(context.getDrawable(R.drawable.ic_warning));
                    break;
                default:
                    imgToast.setVisibility(View.GONE);
                    break;
            }

            // Duration is set on every call because a reused toast would otherwise keep the
            // previous caller's length.
            finalToast.setDuration(duration);
            finalToast.setGravity(Gravity.CENTER, 0, 0);
            finalToast.show();
        });
    }


    public static void showShort(Context context, CharSequence msg) {
        show(context, msg, Toast.LENGTH_SHORT, 1);
    }

    public static void showLong(Context context, CharSequence msg) {
        show(context, msg, Toast.LENGTH_LONG, 1);
    }

    public static void showSuccess(Context context, CharSequence msg) {
        show(context, msg, Toast.LENGTH_SHORT, 2);
    }

    public static void showWarning(Context context, CharSequence msg) {
        show(context, msg, Toast.LENGTH_SHORT, 3);
    }
}
