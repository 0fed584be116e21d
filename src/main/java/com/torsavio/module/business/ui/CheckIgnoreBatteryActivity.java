/*
 * Activity that asks the shared helper to request the ignore-battery-optimisation exemption as
 * soon as it is created. If the request comes back with RESULT_OK, the activity closes. Any other
 * result shows a dialog that cannot be cancelled, and its button asks again, so the activity stays
 * until OK comes back or the helper returns false. Launcher starts it from any activity.
 */
package com.torsavio.module.business.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.torsavio.module.base.util.IgnoreBatteryHelper;

public final class CheckIgnoreBatteryActivity extends Activity {

    public static final Launcher Companion = new Launcher();

    /**
     * Instance constant shared by the request and the result check, so both must use this field.
     */
    public final int requestCode = 123;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A false return from the helper means there is nothing to wait for, so the activity
        // closes at once. True keeps it open for onActivityResult.
        if (!IgnoreBatteryHelper.INSTANCE.requestIgnoreBattery(this, requestCode)) {
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes pass to super only and change nothing here.
        if (requestCode == this.requestCode) {
            if (resultCode == RESULT_OK) {
                finish();
            } else {
                // Every result other than RESULT_OK, including a user cancel, leads here.
                showSettingsDialog();
            }
        }
    }

    public final void showSettingsDialog() {
        // setCancelable(false) leaves the button as the only way out, and it repeats the same
        // request as onCreate.
        new AlertDialog.Builder(this)
                .setMessage("\u8bf7\u7ed9\u4e0e\u6743\u9650\uff0c\u5426\u5219\u4f1a\u5f71\u54cd\u6d3e\u5355")
                .setPositiveButton("\u8bbe\u7f6e", (dialog, which) -> {
                    if (!IgnoreBatteryHelper.INSTANCE.requestIgnoreBattery(CheckIgnoreBatteryActivity.this, requestCode)) {
                        finish();
                    }
                })
                .setCancelable(false)
                .show();
    }

    public static final class Launcher {

        /**
         * Uses the caller's context with no extra flags, so the activity opens in the caller's
         * task.
         */
        public final void launch(Activity activity) {
            activity.startActivity(new Intent(activity, CheckIgnoreBatteryActivity.class));
        }
    }
}
