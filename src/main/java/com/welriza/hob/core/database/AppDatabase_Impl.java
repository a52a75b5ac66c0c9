/*
 * Implements AppDatabase. It describes five tables (profileData, dashboardData, CategoryData,
 * wishlist and notificationTable) and hands out one DAO object per accessor. createOpenHelper
 * wraps a RoomOpenHelper delegate, which Room calls to create, drop, validate and open the schema,
 * and passes it to the configured SQLite helper factory. createInvalidationTracker names the same
 * five tables, so observers learn of writes to them. clearAllTables empties every table in one
 * transaction. The getters build each DAO implementation lazily, with this database as its
 * argument.
 */
package com.welriza.hob.core.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.welriza.hob.dashboard.data.datasource.database.DashboardDaoImpl;
import com.welriza.hob.dashboard.data.datasource.database.DashboardLocalDataSource;
import com.welriza.hob.notification.data.datasource.remote.database.NotificationDao;
import com.welriza.hob.notification.data.datasource.remote.database.NotificationDaoImpl;
import com.welriza.hob.order.categories.data.datasource.database.CategoryDao;
import com.welriza.hob.order.categories.data.datasource.database.CategoryDaoImpl;
import com.welriza.hob.profile.data.datasource.database.ProfileDao;
import com.welriza.hob.profile.data.datasource.database.ProfileDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field is volatile, so a thread that sees it non-null outside the lock also sees the
   * fully built object; all four start null and are set once.
   */
  private volatile ProfileDao _profileDao;

  private volatile DashboardLocalDataSource _dashboardDao;

  private volatile CategoryDao _categoriesDao;

  private volatile NotificationDao _notificationDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 94. The two strings after it are the identity hashes
    // that Room compares with the one stored in room_master_table when an existing file opens; a
    // mismatch stops the open rather than using a schema it does not describe.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(94) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // userId is an auto-incremented INTEGER key with no NOT NULL, so inserting null lets
        // SQLite assign the next id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `profileData` (`userId` INTEGER PRIMARY KEY AUTOINCREMENT, `customerPrimaryId` TEXT, `fname` TEXT, `lname` TEXT, `email` TEXT, `mobile` TEXT, `gender` TEXT, `birthday` TEXT, `relationshipStatus` TEXT, `anniversary` TEXT, `emailSubscribe` TEXT, `city` TEXT, `country` TEXT, `bodyType` TEXT, `hairTypes` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dashboardData` (`serial` INTEGER NOT NULL, `header` TEXT, `slider` TEXT, `productsSliders` TEXT, `new_arrival_banner` TEXT, `brands` TEXT, `brands_banner` TEXT, `beautyAdvice` TEXT, `blogs` TEXT, `categoryStrip` TEXT, `instaMediaDetailList` TEXT, `singleBanner1` TEXT, PRIMARY KEY(`serial`))");
        // CategoryData keys rows on its own _id, so the id column is an ordinary value and may
        // repeat across rows; childrenData is kept as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CategoryData` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `parentId` INTEGER, `name` TEXT, `isActive` TEXT, `isMobileActive` INTEGER, `enable_landing_page` TEXT, `image` TEXT, `thumbimage` TEXT, `mobileFieldType` TEXT, `mobileUniqueKey` TEXT, `code` TEXT, `position` INTEGER, `level` INTEGER, `productCount` INTEGER, `childrenData` TEXT)");
        // wishlist is keyed by a NOT NULL text id, so two rows can never share a wishlistItemId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `wishlist` (`wishlistItemId` TEXT NOT NULL, `wishlistId` TEXT, `productId` TEXT, `qty` TEXT, `product` TEXT, PRIMARY KEY(`wishlistItemId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notificationTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `body` TEXT, `image_url` TEXT, `date` TEXT, `deeplinkUrl` TEXT)");
        // The fixed row id lets INSERT OR REPLACE overwrite the single hash row rather than add a
        // second one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0564641242f1a23396334eb21cdadaa6')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `profileData`");
        _db.execSQL("DROP TABLE IF EXISTS `dashboardData`");
        _db.execSQL("DROP TABLE IF EXISTS `CategoryData`");
        _db.execSQL("DROP TABLE IF EXISTS `wishlist`");
        _db.execSQL("DROP TABLE IF EXISTS `notificationTable`");
        // mCallbacks is null when the builder added no callbacks, and AppDatabase's builder adds
        // none, so the loop is skipped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open handle for RoomDatabase's own use, then sets up change tracking before
        // any callback runs, so writes a callback makes are already observed.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsProfileData = new HashMap<String, TableInfo.Column>(15);
        // Column arguments are name, type, NOT NULL flag, primary key position, default value and
        // where the spec came from. Here false and 1 mean nullable and first key column, while
        // every other column of this table has 0, meaning not in the key.
        _columnsProfileData.put("userId", new TableInfo.Column("userId", "INTEGER", false, 1, null, 1));
        _columnsProfileData.put("customerPrimaryId", new TableInfo.Column("customerPrimaryId", "TEXT", false, 0, null, 1));
        _columnsProfileData.put("fname", new TableInfo.Column("fname", "TEXT", false, 0, null, 1));
        _columnsProfileData.put("lname", new TableInfo.Column("lname", "TEXT", false, 0, null, 1));
        _columnsProfileData.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsProfileData.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, 1));
        _columnsProfileData.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, 1));
        _columnsProfileData.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, 1));
        _columnsProfileData.put("relationshipStatus", new TableInfo.Column("relationshipStatus", "TEXT", false, 0, null, 1));
        _columnsProfileData.put("anniversary", new TableInfo.Column("anniversary", "TEXT", false, 0, null, 1));
        _columnsProfileData.put("emailSubscribe", new TableInfo.Column("emailSubscribe", "TEXT", false, 0, null, 1));
        _columnsProfileData.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, 1));
        _columnsProfileData.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, 1));
        _columnsProfileData.put("bodyType", new TableInfo.Column("bodyType", "TEXT", false, 0, null, 1));
        _columnsProfileData.put("hairTypes", new TableInfo.Column("hairTypes", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfileData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfileData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfileData = new TableInfo("profileData", _columnsProfileData, _foreignKeysProfileData, _indicesProfileData);
        final TableInfo _existingProfileData = TableInfo.read(_db, "profileData");
        // Equality covers the table name, each column's type affinity, nullability and key
        // position, and the foreign key and index sets. Adding a column to the CREATE statement
        // without adding it here fails every open, and a table that does not exist reads as empty
        // and fails too.
        if (! _infoProfileData.equals(_existingProfileData)) {
          return new RoomOpenHelper.ValidationResult(false, "profileData(com.welriza.hob.profile.data.model.ProfileModel).\n"
                  + " Expected:\n" + _infoProfileData + "\n"
                  + " Found:\n" + _existingProfileData);
        }
        final HashMap<String, TableInfo.Column> _columnsDashboardData = new HashMap<String, TableInfo.Column>(12);
        // serial is the only column of this table with NOT NULL true, matching INTEGER NOT NULL in
        // its CREATE statement, and it alone forms the primary key.
        _columnsDashboardData.put("serial", new TableInfo.Column("serial", "INTEGER", true, 1, null, 1));
        _columnsDashboardData.put("header", new TableInfo.Column("header", "TEXT", false, 0, null, 1));
        _columnsDashboardData.put("slider", new TableInfo.Column("slider", "TEXT", false, 0, null, 1));
        _columnsDashboardData.put("productsSliders", new TableInfo.Column("productsSliders", "TEXT", false, 0, null, 1));
        _columnsDashboardData.put("new_arrival_banner", new TableInfo.Column("new_arrival_banner", "TEXT", false, 0, null, 1));
        _columnsDashboardData.put("brands", new TableInfo.Column("brands", "TEXT", false, 0, null, 1));
        _columnsDashboardData.put("brands_banner", new TableInfo.Column("brands_banner", "TEXT", false, 0, null, 1));
        _columnsDashboardData.put("beautyAdvice", new TableInfo.Column("beautyAdvice", "TEXT", false, 0, null, 1));
        _columnsDashboardData.put("blogs", new TableInfo.Column("blogs", "TEXT", false, 0, null, 1));
        _columnsDashboardData.put("categoryStrip", new TableInfo.Column("categoryStrip", "TEXT", false, 0, null, 1));
        _columnsDashboardData.put("instaMediaDetailList", new TableInfo.Column("instaMediaDetailList", "TEXT", false, 0, null, 1));
        _columnsDashboardData.put("singleBanner1", new TableInfo.Column("singleBanner1", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDashboardData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDashboardData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDashboardData = new TableInfo("dashboardData", _columnsDashboardData, _foreignKeysDashboardData, _indicesDashboardData);
        final TableInfo _existingDashboardData = TableInfo.read(_db, "dashboardData");
        if (! _infoDashboardData.equals(_existingDashboardData)) {
          return new RoomOpenHelper.ValidationResult(false, "dashboardData(com.welriza.hob.dashboard.data.model.home_response.DashboardResponseModel).\n"
                  + " Expected:\n" + _infoDashboardData + "\n"
                  + " Found:\n" + _existingDashboardData);
        }
        final HashMap<String, TableInfo.Column> _columnsCategoryData = new HashMap<String, TableInfo.Column>(16);
        // _id has key position 1 and id has 0, mirroring the CREATE statement, where only _id is
        // the primary key.
        _columnsCategoryData.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
        _columnsCategoryData.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, 1));
        _columnsCategoryData.put("parentId", new TableInfo.Column("parentId", "INTEGER", false, 0, null, 1));
        _columnsCategoryData.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsCategoryData.put("isActive", new TableInfo.Column("isActive", "TEXT", false, 0, null, 1));
        _columnsCategoryData.put("isMobileActive", new TableInfo.Column("isMobileActive", "INTEGER", false, 0, null, 1));
        _columnsCategoryData.put("enable_landing_page", new TableInfo.Column("enable_landing_page", "TEXT", false, 0, null, 1));
        _columnsCategoryData.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsCategoryData.put("thumbimage", new TableInfo.Column("thumbimage", "TEXT", false, 0, null, 1));
        _columnsCategoryData.put("mobileFieldType", new TableInfo.Column("mobileFieldType", "TEXT", false, 0, null, 1));
        _columnsCategoryData.put("mobileUniqueKey", new TableInfo.Column("mobileUniqueKey", "TEXT", false, 0, null, 1));
        _columnsCategoryData.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, 1));
        _columnsCategoryData.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, 1));
        _columnsCategoryData.put("level", new TableInfo.Column("level", "INTEGER", false, 0, null, 1));
        _columnsCategoryData.put("productCount", new TableInfo.Column("productCount", "INTEGER", false, 0, null, 1));
        _columnsCategoryData.put("childrenData", new TableInfo.Column("childrenData", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategoryData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategoryData = new TableInfo("CategoryData", _columnsCategoryData, _foreignKeysCategoryData, _indicesCategoryData);
        final TableInfo _existingCategoryData = TableInfo.read(_db, "CategoryData");
        if (! _infoCategoryData.equals(_existingCategoryData)) {
          return new RoomOpenHelper.ValidationResult(false, "CategoryData(com.welriza.hob.order.categories.data.model.CategoryCommonModel).\n"
                  + " Expected:\n" + _infoCategoryData + "\n"
                  + " Found:\n" + _existingCategoryData);
        }
        final HashMap<String, TableInfo.Column> _columnsWishlist = new HashMap<String, TableInfo.Column>(5);
        // wishlistItemId must be both NOT NULL and key position 1 to match its CREATE statement.
        _columnsWishlist.put("wishlistItemId", new TableInfo.Column("wishlistItemId", "TEXT", true, 1, null, 1));
        _columnsWishlist.put("wishlistId", new TableInfo.Column("wishlistId", "TEXT", false, 0, null, 1));
        _columnsWishlist.put("productId", new TableInfo.Column("productId", "TEXT", false, 0, null, 1));
        _columnsWishlist.put("qty", new TableInfo.Column("qty", "TEXT", false, 0, null, 1));
        _columnsWishlist.put("product", new TableInfo.Column("product", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWishlist = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWishlist = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWishlist = new TableInfo("wishlist", _columnsWishlist, _foreignKeysWishlist, _indicesWishlist);
        final TableInfo _existingWishlist = TableInfo.read(_db, "wishlist");
        if (! _infoWishlist.equals(_existingWishlist)) {
          return new RoomOpenHelper.ValidationResult(false, "wishlist(com.welriza.hob.order.categories.data.model.wishlist.WishListModel).\n"
                  + " Expected:\n" + _infoWishlist + "\n"
                  + " Found:\n" + _existingWishlist);
        }
        final HashMap<String, TableInfo.Column> _columnsNotificationTable = new HashMap<String, TableInfo.Column>(6);
        // id keeps NOT NULL false even though it is the key, because the CREATE statement declares
        // INTEGER PRIMARY KEY without NOT NULL.
        _columnsNotificationTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsNotificationTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsNotificationTable.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, 1));
        _columnsNotificationTable.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, 1));
        _columnsNotificationTable.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
        // Six columns in all; a live table missing one of them, or holding a seventh, reads
        // differently and fails the check.
        _columnsNotificationTable.put("deeplinkUrl", new TableInfo.Column("deeplinkUrl", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationTable = new TableInfo("notificationTable", _columnsNotificationTable, _foreignKeysNotificationTable, _indicesNotificationTable);
        final TableInfo _existingNotificationTable = TableInfo.read(_db, "notificationTable");
        if (! _infoNotificationTable.equals(_existingNotificationTable)) {
          return new RoomOpenHelper.ValidationResult(false, "notificationTable(com.welriza.hob.notification.storage.NotificationModel).\n"
                  + " Expected:\n" + _infoNotificationTable + "\n"
                  + " Found:\n" + _existingNotificationTable);
        }
        // Reached only when all five tables matched, so the open proceeds.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Before any migration runs, this removes triggers that Room uses to keep FTS tables in
        // sync; none of the tables here is FTS.
        DBUtil.dropFtsSyncTriggers(_db);
      }
    }, "0564641242f1a23396334eb21cdadaa6", "4f7f83458e6f401ef4ac4871dba3e3c5");
    // The SQLite helper takes the database name from the configuration (HOB_Database, as set in
    // AppDatabase) and takes the RoomOpenHelper as its callback, so create, upgrade and open
    // events reach the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the Room configuration; when the builder sets none, Room uses its
    // framework-backed default.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty. The tracker watches
    // exactly the five listed tables, and a table left off this list would never notify observers
    // of writes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "profileData","dashboardData","CategoryData","wishlist","notificationTable");
  }

  @Override
  public void clearAllTables() {
    // This check passes on the main thread here, because AppDatabase's builder allows main-thread
    // queries and Room skips the assertion in that case.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five DELETEs share one transaction, so a failure partway through leaves every table as
      // it was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `profileData`");
      _db.execSQL("DELETE FROM `dashboardData`");
      _db.execSQL("DELETE FROM `CategoryData`");
      _db.execSQL("DELETE FROM `wishlist`");
      _db.execSQL("DELETE FROM `notificationTable`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction always closes, rolling back when
      // setTransactionSuccessful was not reached, even if a DELETE throws.
      super.endTransaction();
      // The checkpoint copies write-ahead log pages into the main file, and VACUUM then shrinks
      // that file. VACUUM cannot run inside a transaction, so it is skipped while the caller still
      // holds an outer one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ProfileDao getProfileDao() {
    if (_profileDao != null) {
      return _profileDao;
    } else {
      synchronized(this) {
        if(_profileDao == null) {
          _profileDao = new ProfileDaoImpl(this);
        }
        return _profileDao;
      }
    }
  }

  @Override
  public DashboardLocalDataSource getDashboardDao() {
    if (_dashboardDao != null) {
      return _dashboardDao;
    } else {
      synchronized(this) {
        if(_dashboardDao == null) {
          // DashboardDaoImpl is returned through the DashboardLocalDataSource type that
          // AppDatabase declares for this accessor.
          _dashboardDao = new DashboardDaoImpl(this);
        }
        return _dashboardDao;
      }
    }
  }

  @Override
  public CategoryDao getCategoriesDao() {
    if (_categoriesDao != null) {
      return _categoriesDao;
    } else {
      synchronized(this) {
        if(_categoriesDao == null) {
          // The lock is the database object itself, shared by all four getters, so building one
          // DAO briefly blocks first calls to the others.
          _categoriesDao = new CategoryDaoImpl(this);
        }
        return _categoriesDao;
      }
    }
  }

  @Override
  public NotificationDao getNotificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          // Once set, the field is never reset, so later calls return this object without locking.
          _notificationDao = new NotificationDaoImpl(this);
        }
        return _notificationDao;
      }
    }
  }
}
