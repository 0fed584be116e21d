/*
 * Supplies AppDatabase's concrete database. The open helper's callback creates both tables and
 * Room's master table when the file is first made, and on every open stores the connection and
 * starts change tracking. The tracker watches both tables, clearAllTables empties them together,
 * and each DAO getter builds its DAO once and then returns that same instance.
 */
package com.torsavio.module.business.model.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.Set;

import app.storage.MessageDao;
import app.storage.MessageDaoImpl;
import app.storage.TcpMsgDao;
import app.storage.TcpMsgDaoImpl;

/**
 * What Room's annotation processor makes for AppDatabase; kept by hand, as there is no processor
 * in this build. The schema is not validated on open.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // This value is written into room_master_table when the tables are created, and it is passed as
  // both the identity and the legacy hash. RoomOpenHelper compares it with the stored value when
  // an existing file opens.
  private static final String IDENTITY_HASH = "6c1f5f0c2b0f4c8e9a0d3e7b51a4d2f1";

  private volatile TcpMsgDao _tcpMsgDao;

  private volatile MessageDao _messageDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The columns mirror TcpMsgEntity. msg and locationTime are non-null Kotlin types and so
        // NOT NULL, while point may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_tcp_msg` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msg` TEXT NOT NULL, `locationTime` INTEGER NOT NULL, `point` TEXT)");
        // The columns mirror MessageEntity, and only _id is NOT NULL because every other property
        // is nullable; a property added to MessageEntity needs its column here too.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_push_message` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `messageNo` TEXT, `title` TEXT, `showRegion` INTEGER, `topFlag` INTEGER, `broadcastFlag` INTEGER, `broadcastText` TEXT, `summary` TEXT, `coverPicture` TEXT, `contextType` INTEGER, `context` TEXT, `messageTime` INTEGER, `topInvalidTime` INTEGER)");
        _db.execSQL(RoomMasterTable.CREATE_QUERY);
        _db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `t_tcp_msg`");
        _db.execSQL("DROP TABLE IF EXISTS `t_push_message`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must equal the table names in createAllTables; a table left out here would not
    // notify observers of writes to it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "t_tcp_msg", "t_push_message");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, since AppDatabase's builder does not allow main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction: if either throws, setTransactionSuccessful is skipped,
      // endTransaction rolls back both, and neither table is left half cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `t_tcp_msg`");
      _db.execSQL("DELETE FROM `t_push_message`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This sits in finally, so it runs even after a failed delete. The checkpoint moves the
      // write-ahead log into the main file before compaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while a caller's outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public TcpMsgDao tcpMsgDao() {
    // The fast path reads the volatile field without a lock; the second null check under the lock
    // keeps two threads from each creating a TcpMsgDaoImpl.
    if (_tcpMsgDao != null) {
      return _tcpMsgDao;
    } else {
      synchronized (this) {
        if (_tcpMsgDao == null) {
          _tcpMsgDao = new TcpMsgDaoImpl(this);
        }
        return _tcpMsgDao;
      }
    }
  }

  @Override
  public MessageDao messageDao() {
    // Uses the same lazy single-instance pattern as tcpMsgDao, locked on the same object.
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized (this) {
        if (_messageDao == null) {
          _messageDao = new MessageDaoImpl(this);
        }
        return _messageDao;
      }
    }
  }
}
