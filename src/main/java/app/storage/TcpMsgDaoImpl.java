/*
 * Room data access for table t_tcp_msg. The constructor prepares an insertion adapter and a
 * reusable delete-by-time statement against the given database. Inserts and deletes each run in
 * their own transaction. queryAll reads every row through a cursor and rebuilds the entities,
 * setting each id after construction.
 */
package app.storage;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torsavio.module.business.model.entity.TcpMsgEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unused", "ConstantConditions"})
public final class TcpMsgDaoImpl implements TcpMsgDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<TcpMsgEntity> __insertionAdapterOfTcpMsgEntity;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByLocationTime;

  public TcpMsgDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // OR IGNORE skips a row whose key already exists, and nullif maps an _id of 0 to NULL so
    // SQLite picks the id.
    this.__insertionAdapterOfTcpMsgEntity = new EntityInsertionAdapter<TcpMsgEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `t_tcp_msg` (`_id`,`msg`,`locationTime`,`point`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TcpMsgEntity value) {
        stmt.bindLong(1, value.get_id());
        
        if (value.getMsg() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMsg());
        }
        
        // locationTime has no null branch, so this adapter never writes NULL into that column.
        stmt.bindLong(3, value.getLocationTime());
        
        if (value.getPoint() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPoint());
        }
      }
    };
    this.__preparedStmtOfDeleteByLocationTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from t_tcp_msg WHERE locationTime=?";
        return _query;
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from t_tcp_msg";
        return _query;
      }
    };
  }

  @Override
  public long insert(TcpMsgEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // The finally block makes endTransaction() run even if the insert throws.
    // setTransactionSuccessful() is reached only
    // when the insert succeeds.
    try {
      long _result = __insertionAdapterOfTcpMsgEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByLocationTime(long time) {
    __db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByLocationTime.acquire();
    int _argIndex = 1;
    // Deletes only rows whose locationTime equals the argument exactly. For example, time 1000
    // leaves a row stamped 1001 in place, and a time that matches no row changes nothing.
    _stmt.bindLong(_argIndex, time);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally hands the statement back for reuse even when the delete throws.
      __preparedStmtOfDeleteByLocationTime.release(_stmt);
    }
  }

  @Override
  public List<TcpMsgEntity> queryAll() {
    final String _sql = "SELECT * FROM t_tcp_msg";
    // The query takes no arguments, hence zero bind slots. DBUtil.query runs it without copying
    // the cursor and without a cancellation signal.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // rather than reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfLocationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "locationTime");
      final int _cursorIndexOfPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "point");
      // The list is sized from the cursor's row count, and an empty table yields an empty list
      // rather than null.
      final List<TcpMsgEntity> _result = new ArrayList<TcpMsgEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpMsg;
        _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
        final long _tmpLocationTime;
        _tmpLocationTime = _cursor.getLong(_cursorIndexOfLocationTime);
        final String _tmpPoint;
        _tmpPoint = _cursor.getString(_cursorIndexOfPoint);
        final TcpMsgEntity _item;
        // The constructor takes only msg, locationTime and point, so _id is read as an int and set
        // afterwards.
        _item = new TcpMsgEntity(_tmpMsg,_tmpLocationTime,_tmpPoint);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfId);
        _item.set_id(_tmp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query statement released even if reading a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
