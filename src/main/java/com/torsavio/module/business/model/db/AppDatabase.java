/*
 * Declares the database's two tables and their DAO getters, and hands out one shared instance per
 * process through getInstance.
 */
package com.torsavio.module.business.model.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.torsavio.module.business.model.entity.MessageEntity;
import com.torsavio.module.business.model.entity.TcpMsgEntity;

import app.storage.MessageDao;
import app.storage.TcpMsgDao;

/**
 * The app's database: cached TCP messages and pushed messages. Room builds AppDatabase_Impl.
 */
@Database(entities = {TcpMsgEntity.class, MessageEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public static final String DB_NAME = "driver.db";

    // volatile, so a thread that reads it outside the lock sees a fully built database or null.
    private static volatile AppDatabase instance;

    public abstract TcpMsgDao tcpMsgDao();

    public abstract MessageDao messageDao();

    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    // The application context is used in place of the caller's, so an Activity
                    // passed in is not held for the life of the process. The second null check
                    // stops two threads that both passed the first check from building two
                    // databases.
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DB_NAME).build();
                }
            }
        }
        return instance;
    }
}
