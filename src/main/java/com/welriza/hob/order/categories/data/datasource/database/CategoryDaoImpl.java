/*
 * Maps CategoryCommonModel objects to and from rows of the CategoryData table in a Room database.
 * The constructor builds three reusable statements on the given database: an insert and an update,
 * both filled by bindCategory, and a bulk delete. insertAll and deleteAll each run their statement
 * inside a transaction that commits only if the statement finishes without throwing. getAll reads
 * every row back through a cursor and rebuilds the model field by field. One JsonConverter turns
 * the children list into a JSON text column and back.
 */
package com.welriza.hob.order.categories.data.datasource.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welriza.hob.core.database.JsonConverter;
import com.welriza.hob.order.categories.data.model.CategoryCommonModel;

import java.util.ArrayList;
import java.util.List;

public final class CategoryDaoImpl implements CategoryDao {
  /**
   * Database that every statement and transaction in this class runs on, supplied once by the
   * constructor.
   */
  private final RoomDatabase __db;

  /**
   * Compiled INSERT that is filled per model and reused across calls.
   */
  private final EntityInsertionAdapter<CategoryCommonModel> __insertionAdapterOfCategoryCommonModel;

  /**
   * UPDATE keyed on `_id`. It takes 17 arguments: the 16 column values, then the key for the WHERE
   * clause.
   */
  private final EntityDeletionOrUpdateAdapter<CategoryCommonModel> __updateAdapterOfCategoryCommonModel;

  /**
   * Shared DELETE statement. Each acquire() must be matched by release() so later calls can reuse
   * it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * A single converter both binds childrenData and reads it back in getAll, so both directions use
   * the same JSON form.
   */
  private final JsonConverter childrenConverter = new JsonConverter();

  public CategoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategoryCommonModel = new EntityInsertionAdapter<CategoryCommonModel>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes argument positions 1 to 16 for bindCategory. With OR ABORT, a row
        // that breaks a table constraint throws. insertAll's transaction then ends without being
        // marked successful, so rows already inserted from the same list are rolled back too.
        return "INSERT OR ABORT INTO `CategoryData` (`_id`,`id`,`parentId`,`name`,`isActive`,`isMobileActive`,`enable_landing_page`,`image`,`thumbimage`,`mobileFieldType`,`mobileUniqueKey`,`code`,`position`,`level`,`productCount`,`childrenData`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryCommonModel value) {
        bindCategory(stmt, value);
      }
    };
    this.__updateAdapterOfCategoryCommonModel = new EntityDeletionOrUpdateAdapter<CategoryCommonModel>(__db) {
      @Override
      public String createQuery() {
        // Positions 1 to 16 repeat the insert's column order so bindCategory can fill them.
        // Position 17 is the key in the WHERE clause.
        return "UPDATE OR ABORT `CategoryData` SET `_id` = ?,`id` = ?,`parentId` = ?,`name` = ?,`isActive` = ?,`isMobileActive` = ?,`enable_landing_page` = ?,`image` = ?,`thumbimage` = ?,`mobileFieldType` = ?,`mobileUniqueKey` = ?,`code` = ?,`position` = ?,`level` = ?,`productCount` = ?,`childrenData` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryCommonModel value) {
        bindCategory(stmt, value);
        // With a null key the WHERE clause compares `_id` to NULL, which is never true in SQL, so
        // no row is updated.
        if (value.get_id() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.get_id());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table names are not case-sensitive, so this lowercase name refers to the same
        // CategoryData table the other statements use.
        final String _query = "DELETE FROM categorydata";
        return _query;
      }
    };
  }

  /** Binds one category row's 16 columns, 1 on, for the insert and (followed by its key) the update. */
  private void bindCategory(SupportSQLiteStatement stmt, CategoryCommonModel value) {
    // A missing value is written as SQL NULL instead of being unboxed, which would throw a
    // NullPointerException. The same pattern repeats for every column below.
    if (value.get_id() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, value.get_id());
    }

    if (value.getId() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindLong(2, value.getId());
    }

    if (value.getParentId() == null) {
      stmt.bindNull(3);
    } else {
      // Integer fields go through bindLong, and the int widens to long without loss.
      stmt.bindLong(3, value.getParentId());
    }

    if (value.getName() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getName());
    }

    if (value.getIsActive() == null) {
      stmt.bindNull(5);
    } else {
      // isActive is stored as text, while isMobileActive below is stored as a number. getAll reads
      // each back the same way it was written.
      stmt.bindString(5, value.getIsActive());
    }

    if (value.getIsMobileActive() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindLong(6, value.getIsMobileActive());
    }

    if (value.getEnable_landing_page() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getEnable_landing_page());
    }

    if (value.getImage() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getImage());
    }

    if (value.getThumbimage() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.getThumbimage());
    }

    if (value.getMobileFieldType() == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, value.getMobileFieldType());
    }

    if (value.getMobileUniqueKey() == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindString(11, value.getMobileUniqueKey());
    }

    if (value.getCode() == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindString(12, value.getCode());
    }

    if (value.getPosition() == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindLong(13, value.getPosition());
    }

    if (value.getLevel() == null) {
      stmt.bindNull(14);
    } else {
      stmt.bindLong(14, value.getLevel());
    }

    if (value.getProductCount() == null) {
      stmt.bindNull(15);
    } else {
      stmt.bindLong(15, value.getProductCount());
    }

    // The whole children list becomes one JSON text column. A null result from the converter
    // leaves the column NULL.
    final String _tmp = childrenConverter.toCategoryJson(value.getChildrenData());
    if (_tmp == null) {
      stmt.bindNull(16);
    } else {
      stmt.bindString(16, _tmp);
    }
  }

  @Override
  public void deleteAll() {
    // Room check that throws if this thread is inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // acquire() hands out the shared compiled statement. release() in the finally block returns it
    // even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row. On an empty table it deletes nothing and still commits.
      _stmt.executeUpdateDelete();
      // Reached only when the delete did not throw. endTransaction() in finally runs either way.
      __db.setTransactionSuccessful();
    } finally {
      // Commits if the transaction was marked successful, and rolls back otherwise.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void insertAll(final List<CategoryCommonModel> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and inserts the items one after another within this one transaction. An empty list
      // inserts nothing and still commits.
      __insertionAdapterOfCategoryCommonModel.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CategoryCommonModel> getAll() {
    // There is no ORDER BY, so rows come back in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM categorydata";
    // The query has no placeholders, so it takes zero bind arguments. release() in the finally
    // block returns this object to Room's pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first. null means the query has no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is looked up once, before the loop. If a column is missing,
      // getColumnIndexOrThrow throws before any row is read. `_id` and `id` are two separate
      // columns, hence the `_1` suffix on the second index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfIsMobileActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isMobileActive");
      final int _cursorIndexOfEnableLandingPage = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_landing_page");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfThumbimage = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbimage");
      final int _cursorIndexOfMobileFieldType = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileFieldType");
      final int _cursorIndexOfMobileUniqueKey = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileUniqueKey");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "productCount");
      final int _cursorIndexOfChildrenData = CursorUtil.getColumnIndexOrThrow(_cursor, "childrenData");
      // Capacity is set to the row count, so the list never grows while filling. An empty table
      // gives an empty list, not null.
      final List<CategoryCommonModel> _result = new ArrayList<CategoryCommonModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CategoryCommonModel _item;
        final Integer _tmpParentId;
        // Numeric columns are checked with isNull first because getInt returns 0 for NULL. For
        // example, a row whose parentId is NULL yields parentId null, not 0.
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
        }
        // parentId is the only value passed to the constructor. Every other column is set
        // afterwards through setters.
        _item = new CategoryCommonModel(_tmpParentId);
        final Long _tmp_id;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp_id = null;
        } else {
          // `_id` is read as a long, while `id` below is read as an int.
          _tmp_id = _cursor.getLong(_cursorIndexOfId);
        }
        _item.set_id(_tmp_id);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId_1);
        }
        _item.setId(_tmpId);
        final String _tmpName;
        // String columns need no isNull check, since getString returns null for a NULL column.
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpIsActive;
        _tmpIsActive = _cursor.getString(_cursorIndexOfIsActive);
        _item.setIsActive(_tmpIsActive);
        final Integer _tmpIsMobileActive;
        if (_cursor.isNull(_cursorIndexOfIsMobileActive)) {
          _tmpIsMobileActive = null;
        } else {
          _tmpIsMobileActive = _cursor.getInt(_cursorIndexOfIsMobileActive);
        }
        _item.setIsMobileActive(_tmpIsMobileActive);
        final String _tmpEnable_landing_page;
        _tmpEnable_landing_page = _cursor.getString(_cursorIndexOfEnableLandingPage);
        _item.setEnable_landing_page(_tmpEnable_landing_page);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        final String _tmpThumbimage;
        _tmpThumbimage = _cursor.getString(_cursorIndexOfThumbimage);
        _item.setThumbimage(_tmpThumbimage);
        final String _tmpMobileFieldType;
        _tmpMobileFieldType = _cursor.getString(_cursorIndexOfMobileFieldType);
        _item.setMobileFieldType(_tmpMobileFieldType);
        final String _tmpMobileUniqueKey;
        _tmpMobileUniqueKey = _cursor.getString(_cursorIndexOfMobileUniqueKey);
        _item.setMobileUniqueKey(_tmpMobileUniqueKey);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _item.setCode(_tmpCode);
        final Integer _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        }
        _item.setPosition(_tmpPosition);
        final Integer _tmpLevel;
        if (_cursor.isNull(_cursorIndexOfLevel)) {
          _tmpLevel = null;
        } else {
          _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        }
        _item.setLevel(_tmpLevel);
        final Integer _tmpProductCount;
        if (_cursor.isNull(_cursorIndexOfProductCount)) {
          _tmpProductCount = null;
        } else {
          _tmpProductCount = _cursor.getInt(_cursorIndexOfProductCount);
        }
        _item.setProductCount(_tmpProductCount);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfChildrenData);
        // The stored JSON text, or null, is turned back into the children list by the same
        // converter that wrote it.
        _item.setChildrenData(childrenConverter.fromJsonCategoryList(_tmp));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and release() runs on the statement even if a read throws.
      _cursor.close();
      _statement.release();
    }
  }
}
