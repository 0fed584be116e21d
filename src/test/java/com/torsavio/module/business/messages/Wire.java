package com.torsavio.module.business.messages;

import android.content.Context;
import android.database.Cursor;

import com.torsavio.module.business.model.db.AppDatabase;

import app.util.ActivityStackTracker;

/** What the message, push and TCP tests share. */
final class Wire {

    private Wire() {
    }

    /** Screens left over from earlier tests in this sandbox are gone with their application. */
    static void forgetOldScreens() {
        ActivityStackTracker.startedActivities.clear();
        ActivityStackTracker.createdActivities.clear();
    }

    static int rows(Context context, String table) {
        try (Cursor cursor = AppDatabase.getInstance(context).getOpenHelper().getReadableDatabase()
                .query("SELECT COUNT(*) FROM " + table)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }
}
