package com.torsavio.module.business.messages;

import android.content.Context;
import android.database.Cursor;

import com.torsavio.module.business.model.db.AppDatabase;

import java.util.function.BooleanSupplier;

import app.util.ActivityStackTracker;
import support.TestApp;

import static org.junit.Assert.fail;

/** What the message, push and TCP tests share. */
final class Wire {

    private Wire() {
    }

    /** Screens left over from earlier tests in this sandbox are gone with their application. */
    static void forgetOldScreens() {
        ActivityStackTracker.startedActivities.clear();
        ActivityStackTracker.createdActivities.clear();
    }

    /** Runs the main looper until the condition holds. */
    static void until(String what, BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting: " + what);
            }
            TestApp.waitFor(100);
        }
    }

    static int rows(Context context, String table) {
        try (Cursor cursor = AppDatabase.getInstance(context).getOpenHelper().getReadableDatabase()
                .query("SELECT COUNT(*) FROM " + table)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }
}
