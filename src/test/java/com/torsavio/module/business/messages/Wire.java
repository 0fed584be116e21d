/*
 * Static helpers shared by the message, push and TCP tests. They clear ActivityStackTracker's
 * lists, build GPS fixes for the LocationClient double, read posted notifications through the
 * Robolectric shadow NotificationManager, and count rows in a table of the app's database.
 */
package com.torsavio.module.business.messages;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.database.Cursor;

import com.baidu.location.BDLocation;
import com.torsavio.module.business.model.db.AppDatabase;

import java.util.List;

import org.robolectric.RuntimeEnvironment;

import app.util.ActivityStackTracker;

import static org.robolectric.Shadows.shadowOf;

/** What the message, push and TCP tests share. */
final class Wire {

    private Wire() {
    }

    /** Screens left over from earlier tests in this sandbox are gone with their application. */
    static void forgetOldScreens() {
        ActivityStackTracker.startedActivities.clear();
        ActivityStackTracker.createdActivities.clear();
    }

    /** A GPS fix as the location SDK gives it. */
    static BDLocation fix(double lat, double lon) {
        // Every fix uses the same radius, speed, time and city code, so reports differ only in
        // their coordinates. The radius 8 is why TcpChannelTest looks for 8.0 in report bodies.
        BDLocation location = new BDLocation();
        location.setLocType(BDLocation.TypeGpsLocation);
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setRadius(8f);
        location.setSpeed(36f);
        location.setTime("2024-05-01 10:00:00");
        location.setCityCode("179");
        return location;
    }

    static NotificationManager notificationManager() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    static List<Notification> notifications() {
        // Lists what is currently posted on the shadow manager, so cancelAll empties it, as
        // PushTypesTest relies on.
        return shadowOf(notificationManager()).getAllNotifications();
    }

    static int rows(Context context, String table) {
        // The table name is joined into the SQL text, so only fixed table names are passed.
        // COUNT(*) always gives one row, so moveToFirst succeeds and an empty table returns 0.
        try (Cursor cursor = AppDatabase.getInstance(context).getOpenHelper().getReadableDatabase()
                .query("SELECT COUNT(*) FROM " + table)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }
}
