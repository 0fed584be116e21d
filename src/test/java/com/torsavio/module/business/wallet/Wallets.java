package com.torsavio.module.business.wallet;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.io.FileOutputStream;

import org.robolectric.shadows.ShadowToast;

import support.TestApp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What the wallet tests share: the next screen of a type, and the text of the app's last toast. */
final class Wallets {

    /** The next started activity of the given type; screens of other types started meanwhile are passed over. */
    static Intent next(Activity from, Class<? extends Activity> type) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            Intent intent = TestApp.nextActivity(from, end - System.currentTimeMillis());
            if (intent != null && intent.getComponent().getClassName().equals(type.getName())) {
                return intent;
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " was started");
    }

    /** Clicks a view once the app's click throttle (500 ms across all views) lets it through. */
    static void click(View view) throws Exception {
        TestApp.waitFor(600);
        view.performClick();
    }

    /** Lets server replies arrive until the condition holds (at most 5 s). */
    static void until(java.util.function.BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            TestApp.waitFor(100);
        }
    }

    /** The text of the last toast ToastUtils showed (it shows its own view). */
    static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        return ((TextView) toast.getView().findViewById(com.torsavio.module.basecommon.R.id.txtToast)).getText().toString();
    }

    static void assertToast(String text) {
        assertEquals(text, toast());
    }

    /** A PNG of a view that has a window of its own, such as a popup's content. */
    static void save(View view, String path) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private Wallets() {
    }
}
