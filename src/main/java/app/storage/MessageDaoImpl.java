/*
 * Room data access for push messages in table t_push_message. One insertion adapter and three
 * reusable statements are built once in the constructor against the given database, and each
 * public method runs its single statement inside its own transaction. Insert binds all thirteen
 * columns from an entity. The two deletes and the top-flag reset acquire a shared compiled
 * statement, execute it and release it on each call. Every method first asserts it is not inside a
 * suspending transaction.
 */
package app.storage;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torsavio.module.business.model.entity.MessageEntity;

@SuppressWarnings({"ALL"})
//@formatter:off
public final class MessageDaoImpl implements MessageDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<MessageEntity> __insertionAdapterOfMessageEntity;

    private final SharedSQLiteStatement __preparedStmtOfDeleteByMessageNo;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    private final SharedSQLiteStatement __preparedStmtOfClearTopFlag;

    public MessageDaoImpl(RoomDatabase database) {
        this.__db = database;
        // OR IGNORE makes the insert skip a row that conflicts with an existing key instead of
        // failing. nullif turns an _id of 0 into NULL so SQLite assigns a fresh row id, while any
        // other _id is inserted as given.
        this.__insertionAdapterOfMessageEntity = new EntityInsertionAdapter<MessageEntity>(
                database) {

            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `t_push_message` (`_id`,`messageNo`,`title`,`showRegion`,`topFlag`,`broadcastFlag`,`broadcastText`,`summary`,`coverPicture`,`contextType`,`context`,`messageTime`,`topInvalidTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, MessageEntity value) {

                // Placeholder numbers follow the column order of the INSERT text, from _id at 1
                // through topInvalidTime at 13, so adding a column means changing both lists
                // together.
                statement.bindLong(1, value.get_id());

                if (value.getMessageNo() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getMessageNo());
                }

                if (value.getTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getTitle());
                }

                // The numeric getters are compared against null, so they return wrapper objects;
                // unboxing a null for bindLong would throw, which is why NULL is bound explicitly.
                if (value.getShowRegion() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, value.getShowRegion());
                }

                if (value.getTopFlag() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, value.getTopFlag());
                }

                if (value.getBroadcastFlag() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, value.getBroadcastFlag());
                }

                if (value.getBroadcastText() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getBroadcastText());
                }

                if (value.getSummary() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getSummary());
                }

                if (value.getCoverPicture() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getCoverPicture());
                }

                if (value.getContextType() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, value.getContextType());
                }

                if (value.getContext() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getContext());
                }

                if (value.getMessageTime() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, value.getMessageTime());
                }

                if (value.getTopInvalidTime() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, value.getTopInvalidTime());
                }
            }
        };

        // A shared statement compiles its SQL once and hands the same statement out again when it
        // is not in use, so each acquire must be matched by a release.
        this.__preparedStmtOfDeleteByMessageNo = new SharedSQLiteStatement(database) {

            @Override
            public String createQuery() {
                return "DELETE from t_push_message WHERE messageNo=?";
            }
        };

        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {

            @Override
            public String createQuery() {
                return "DELETE from t_push_message";
            }
        };

        this.__preparedStmtOfClearTopFlag = new SharedSQLiteStatement(database) {

            @Override
            public String createQuery() {
                // Only rows whose topFlag is exactly 1 are reset to 0; rows holding NULL or any
                // other value are left alone.
                return "UPDATE t_push_message SET topFlag=0 WHERE topFlag = 1";
            }
        };
    }

    @Override
    public long insert(MessageEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        // The insert commits only if setTransactionSuccessful is reached. An exception from the
        // adapter skips that call, and endTransaction then rolls the insert back.
        try {
            long _result = __insertionAdapterOfMessageEntity.insertAndReturnId(entity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteByMessageNo(String messageNo) {
        __db.assertNotSuspendingTransaction();
        // Binding happens before the transaction starts. A null messageNo binds NULL, and because
        // messageNo=NULL is never true in SQL, such a call deletes no rows.
        SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMessageNo.acquire();
        if (messageNo == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, messageNo);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Release comes after endTransaction in the finally block, so the statement is handed
            // back for the next acquire even when the delete throws.
            __preparedStmtOfDeleteByMessageNo.release(_stmt);
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // With no WHERE clause, every row of t_push_message is removed; on an empty table this
            // changes nothing.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public void clearTopFlag() {
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = __preparedStmtOfClearTopFlag.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearTopFlag.release(_stmt);
        }
    }
}
