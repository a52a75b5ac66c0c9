/*
 * Persists ProfileModel rows in the profileData SQLite table through a RoomDatabase. The
 * constructor prepares three statement holders on that database: an insert adapter, an update
 * adapter keyed on userId, and a shared delete-all statement. The write methods borrow these
 * holders inside a transaction. bodyType and hairTypes have no columns of their own: a
 * JsonConverter turns each into one text column on write and is handed that text again on read, so
 * any change to either nested type must be matched in the converter. Reads use a pooled
 * RoomSQLiteQuery and a cursor, and both are released in finally.
 */
package com.welriza.hob.profile.data.datasource.database;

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
import com.welriza.hob.profile.data.model.ProfileModel;

import java.util.List;

public final class ProfileDaoImpl implements ProfileDao {
  /**
   * Every statement runs against this database, which also supplies the transaction and thread
   * checks that each method starts with.
   */
  private final RoomDatabase __db;

  /**
   * Builds and caches the INSERT statement; insert(...) binds one model through the bind method
   * below and executes it.
   */
  private final EntityInsertionAdapter<ProfileModel> __insertionAdapterOfProfileModel;

  /**
   * This DAO creates and owns the converter, and uses it in both directions for the bodyType and
   * hairTypes columns.
   */
  private final JsonConverter converters = new JsonConverter();

  /**
   * Holds the UPDATE statement that rewrites all 15 columns of the row whose userId matches the
   * model's.
   */
  private final EntityDeletionOrUpdateAdapter<ProfileModel> __deletionAdapterOfProfileModel;

  /**
   * One reusable DELETE statement; each acquire must be paired with a release so the statement can
   * be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearProfile;

  public ProfileDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProfileModel = new EntityInsertionAdapter<ProfileModel>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a row that breaks a table constraint such as a duplicate key makes SQLite
        // abort the statement, and the insert throws instead of replacing the existing row. The 15
        // placeholders are bound by position in the column order listed here.
        return "INSERT OR ABORT INTO `profileData` (`userId`,`customerPrimaryId`,`fname`,`lname`,`email`,`mobile`,`gender`,`birthday`,`relationshipStatus`,`anniversary`,`emailSubscribe`,`city`,`country`,`bodyType`,`hairTypes`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final ProfileModel value) {
        // Placeholders are 1-based and follow the column list, so getEmailId goes to slot 5, the
        // `email` column. userId is a boxed Long and bindLong takes a primitive, so binding a null
        // id without this branch would fail on unboxing.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUserId());
        }
        if (value.getCustomerPrimaryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCustomerPrimaryId());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastName());
        }
        if (value.getEmailId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmailId());
        }
        if (value.getMobileNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMobileNumber());
        }
        if (value.getGender() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGender());
        }
        if (value.getDateOfBirth() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDateOfBirth());
        }
        if (value.getRelationshipStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRelationshipStatus());
        }
        if (value.getAnniversary() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAnniversary());
        }
        if (value.getEmailSubscribe() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEmailSubscribe());
        }
        if (value.getCity() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCity());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCountry());
        }
        // The converter turns the nested body type into text for column 14. Its result is
        // null-checked because that result decides between bindNull and bindString.
        final String _tmp = converters.toBodyTypeJson(value.getBodyType());
        if (_tmp == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp);
        }
        // The hair type list is converted the same way and stored as text in column 15.
        final String _tmp_1 = converters.toProfileEntryJson(value.getHairTypes());
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfProfileModel = new EntityDeletionOrUpdateAdapter<ProfileModel>(__db) {
      @Override
      public String createQuery() {
        // Sets every column, including userId itself, to the model's values. Parameters 1 to 15
        // repeat the insert order, and parameter 16 selects the row.
        return "UPDATE OR ABORT `profileData` SET `userId` = ?,`customerPrimaryId` = ?,`fname` = ?,`lname` = ?,`email` = ?,`mobile` = ?,`gender` = ?,`birthday` = ?,`relationshipStatus` = ?,`anniversary` = ?,`emailSubscribe` = ?,`city` = ?,`country` = ?,`bodyType` = ?,`hairTypes` = ? WHERE `userId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final ProfileModel value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUserId());
        }
        if (value.getCustomerPrimaryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCustomerPrimaryId());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastName());
        }
        if (value.getEmailId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmailId());
        }
        if (value.getMobileNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMobileNumber());
        }
        if (value.getGender() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGender());
        }
        if (value.getDateOfBirth() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDateOfBirth());
        }
        if (value.getRelationshipStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRelationshipStatus());
        }
        if (value.getAnniversary() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAnniversary());
        }
        if (value.getEmailSubscribe() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEmailSubscribe());
        }
        if (value.getCity() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCity());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCountry());
        }
        final String _tmp = converters.toBodyTypeJson(value.getBodyType());
        if (_tmp == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp);
        }
        final String _tmp_1 = converters.toProfileEntryJson(value.getHairTypes());
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_1);
        }
        // WHERE `userId` = ?
        if (value.getUserId() == null) {
          // Binding NULL here makes the WHERE clause match no row, because NULL never compares
          // equal in SQL, so updating a model without a userId changes nothing.
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getUserId());
        }
      }
    };
    this.__preparedStmtOfClearProfile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row in the table, not one user's row, so getProfile returns null after a
        // clear.
        final String _query = "DELETE FROM profileData";
        return _query;
      }
    };
  }

  @Override
  public void clearProfile() {
    // Throws IllegalStateException if called from inside a suspending Room transaction, which this
    // blocking call must not join.
    this.__db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally even if the
    // delete throws, so later calls can reuse it.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfClearProfile.acquire();
    __db.beginTransaction();
    try {
      // The returned count of deleted rows is discarded, so clearing an already empty table is not
      // an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran. An exception from the delete
      // skips that call, so the transaction rolls back.
      __db.endTransaction();
      this.__preparedStmtOfClearProfile.release(_stmt);
    }
  }

  @Override
  public void saveProfile(final ProfileModel profile) {
    this.__db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction. If it throws, for example on a duplicate key under
    // OR ABORT, setTransactionSuccessful is skipped, the finally block rolls back and the
    // exception reaches the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfProfileModel.insert(profile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ProfileModel getProfile() {
    // Selects all rows without a limit. Only the first row the cursor yields is mapped below, so
    // any further rows are ignored.
    final String _sql = "SELECT * FROM profileData";
    // Borrows a pooled query object with zero bind arguments; it goes back to the pool in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    // Runs the query with no cancellation signal (null) and with copying disabled (false), so the
    // live cursor is read directly.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is looked up by column name, and a missing column throws
      // IllegalArgumentException. A renamed column therefore fails here rather than silently
      // filling the wrong field.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCustomerPrimaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerPrimaryId");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "fname");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lname");
      final int _cursorIndexOfEmailId = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfRelationshipStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipStatus");
      final int _cursorIndexOfAnniversary = CursorUtil.getColumnIndexOrThrow(_cursor, "anniversary");
      final int _cursorIndexOfEmailSubscribe = CursorUtil.getColumnIndexOrThrow(_cursor, "emailSubscribe");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfBodyType = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyType");
      final int _cursorIndexOfHairTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "hairTypes");
      final ProfileModel _result;
      // moveToFirst is false on an empty table, and the method then returns null, so callers must
      // handle a missing profile.
      if (_cursor.moveToFirst()) {
        _result = new ProfileModel();
        final Long _tmpUserId;
        // getLong cannot return null, so this check keeps a NULL userId as null instead of reading
        // it as a number.
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpCustomerPrimaryId;
        // getString returns null for a NULL column, so the string fields need no isNull check.
        _tmpCustomerPrimaryId = _cursor.getString(_cursorIndexOfCustomerPrimaryId);
        _result.setCustomerPrimaryId(_tmpCustomerPrimaryId);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        _result.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        _result.setLastName(_tmpLastName);
        final String _tmpEmailId;
        _tmpEmailId = _cursor.getString(_cursorIndexOfEmailId);
        _result.setEmailId(_tmpEmailId);
        final String _tmpMobileNumber;
        _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
        _result.setMobileNumber(_tmpMobileNumber);
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        _result.setGender(_tmpGender);
        final String _tmpDateOfBirth;
        _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
        _result.setDateOfBirth(_tmpDateOfBirth);
        final String _tmpRelationshipStatus;
        _tmpRelationshipStatus = _cursor.getString(_cursorIndexOfRelationshipStatus);
        _result.setRelationshipStatus(_tmpRelationshipStatus);
        final String _tmpAnniversary;
        _tmpAnniversary = _cursor.getString(_cursorIndexOfAnniversary);
        _result.setAnniversary(_tmpAnniversary);
        final String _tmpEmailSubscribe;
        _tmpEmailSubscribe = _cursor.getString(_cursorIndexOfEmailSubscribe);
        _result.setEmailSubscribe(_tmpEmailSubscribe);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _result.setCity(_tmpCity);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        _result.setCountry(_tmpCountry);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfBodyType);
        // The raw text of the column, possibly null, is passed straight to the converter with no
        // null check here.
        final ProfileModel.BodyType _tmpBodyType = converters.fromJsonBodyType(_tmp);
        _result.setBodyType(_tmpBodyType);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfHairTypes);
        // The hair types text is likewise handed to the converter unchecked, and its result
        // becomes the list on the model.
        final List<ProfileModel.HairType> _tmpHairTypes = converters.fromJsonProfileEntryList(_tmp_1);
        _result.setHairTypes(_tmpHairTypes);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are released even if mapping throws, which returns
      // the query to its pool for reuse.
      _cursor.close();
      _statement.release();
    }
  }
}
