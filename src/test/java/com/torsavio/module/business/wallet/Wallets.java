/*
 * Two helpers for the wallet tests: one waits for the next started screen of a given type, and one
 * clicks after a pause longer than the app's click throttle.
 */
package com.torsavio.module.business.wallet;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import support.TestApp;

/** What the wallet tests share: the next screen of a type, and a click past the click throttle. */
final class Wallets {

    /** The next started activity of the given type; screens of other types started meanwhile are passed over. */
    static Intent next(Activity from, Class<? extends Activity> type) throws Exception {
        // One 5-second deadline covers the whole search, and each wait is given only the time
        // left.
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
        // 600 ms is more than the 500 ms throttle, so the click gets through even right after
        // another click.
        TestApp.waitFor(600);
        view.performClick();
    }

    private Wallets() {
    }
}
