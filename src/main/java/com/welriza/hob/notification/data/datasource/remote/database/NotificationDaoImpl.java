/*
 * Implements NotificationDao by hand against a RoomDatabase. The constructor builds an insert
 * adapter and a reusable delete statement, and each method borrows them for a single call. Inserts
 * and deletes each run inside their own transaction. Reads map cursor columns back onto
 * NotificationModel setters. Every method first asserts that the caller is not inside a suspending
 * transaction, so these calls are for blocking use only.
 */
package com.welriza.hob.notification.data.datasource.remote.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welriza.hob.notification.storage.NotificationModel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({ "unchecked", "deprecation" })
public final class NotificationDaoImpl implements NotificationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NotificationModel> __insertionAdapterOfNotificationModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public NotificationDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationModel = new EntityInsertionAdapter<NotificationModel>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a constraint conflict abort the statement, and the insert call
        // then throws. The six placeholders follow the listed column order.
        return "INSERT OR ABORT INTO `notificationTable` (`id`,`title`,`body`,`image_url`,`date`,`deeplinkUrl`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final NotificationModel value) {
        // Each field is bound at its column's position. A null value is bound as SQL NULL rather
        // than skipped, so the positions never shift.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getBody() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBody());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageUrl());
        }
        if (value.getDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDate());
        }
        if (value.getDeeplinkUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDeeplinkUrl());
        }
      }
    };
    // A SharedSQLiteStatement compiles the delete once and lends it out. acquire and release must
    // be paired on every call.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM notificationTable where id = ?";
        return _query;
      }
    };
  }

  @Override
  public int deleteById(final Long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    // A null id binds NULL. Because "id = NULL" is never true in SQL, that call deletes nothing
    // and returns 0.
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, id);
    }
    __db.beginTransaction();
    try {
      // The result is the number of rows removed. For example, deleting an existing id returns 1
      // and a missing id returns 0.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction ends, and it is released even on
      // failure, so the next caller can acquire it.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void insert(final NotificationModel searchModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotificationModel.insert(searchModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<NotificationModel> getAll() {
    final String _sql = "SELECT * FROM notificationTable";
    // The query has no bind arguments, hence a count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs without a cancellation signal and returns the cursor directly.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop. A missing column throws here
      // rather than while reading rows.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDeeplinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "deeplinkUrl");
      // The list is sized from the row count. An empty table yields an empty list, not null.
      final List<NotificationModel> _result = new ArrayList<NotificationModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NotificationModel _item;
        _item = new NotificationModel();
        final Long _tmpId;
        // Cursor.getLong would read NULL as 0, so a null id is checked first and kept as null.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        // getString returns null for NULL text columns, so those fields stay null on the model.
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setBody(_cursor.getString(_cursorIndexOfBody));
        _item.setImageUrl(_cursor.getString(_cursorIndexOfImageUrl));
        _item.setDate(_cursor.getString(_cursorIndexOfDate));
        _item.setDeeplinkUrl(_cursor.getString(_cursorIndexOfDeeplinkUrl));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in finally, even if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
