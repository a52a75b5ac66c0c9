/*
 * Maps three SQLite tables (dashboardData, CategoryData and wishlist) to and from HomeData,
 * CategoryCommonModel and WishlistItem objects through one RoomDatabase. Nested lists in each
 * model are flattened to strings by one shared JsonConverter on the way in, and parsed back by the
 * same instance on the way out. Every write follows the same order: assert no suspending
 * transaction, begin a transaction, run the statement, mark it successful, and end it in a finally
 * block, so a failure rolls the whole call back. Reads build a Cursor from a pooled query, resolve
 * column indices once, copy rows into models, and close and release both in finally.
 */
package com.welriza.hob.dashboard.data.datasource.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.welriza.hob.core.database.JsonConverter;
import com.welriza.hob.dashboard.data.model.home_response.HomeData;
import com.welriza.hob.order.categories.data.model.CategoryCommonModel;
import com.welriza.hob.order.categories.data.model.wishlist.WishlistItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The insert, update and delete helpers are all built once in the constructor and held in final
 * fields. Each call reuses them instead of compiling its SQL again.
 */
public final class DashboardDaoImpl implements DashboardLocalDataSource {
    /**
     * The database every statement, query and transaction in this class runs against. Callers must
     * not be inside a suspending transaction on it, which each public method asserts before it
     * does any work.
     */
    private final RoomDatabase __db;

    /**
     * Writes whole HomeData rows with INSERT OR ABORT. If the serial key already exists, SQLite
     * aborts the statement and the insert throws.
     */
    private final EntityInsertionAdapter<HomeData> __insertionAdapterOfHomeData;

    /**
     * Writes CategoryCommonModel rows keyed by _id. Under INSERT OR ABORT, a duplicate key throws
     * rather than replacing the stored row.
     */
    private final EntityInsertionAdapter<CategoryCommonModel> __insertionAdapterOfCategoryCommonModel;

    /**
     * Writes WishlistItem rows keyed by the string wishlistItemId. A duplicate key aborts the
     * insert.
     */
    private final EntityInsertionAdapter<WishlistItem> __insertionAdapterOfWishlistItem;

    /**
     * Update adapters rewrite every column of the row whose key matches. Each one reuses the
     * shared bind helper and then binds the key once more for the WHERE clause.
     */
    private final androidx.room.EntityDeletionOrUpdateAdapter<HomeData> __updateAdapterOfHomeData;

    private final androidx.room.EntityDeletionOrUpdateAdapter<CategoryCommonModel> __updateAdapterOfCategoryCommonModel;

    private final androidx.room.EntityDeletionOrUpdateAdapter<WishlistItem> __updateAdapterOfWishlistItem;

    /**
     * Shared statements for the three full-table deletes. Each is acquired before use and released
     * in a finally block, so one compiled statement is handed back for reuse even when the delete
     * throws.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearHomeData;

    private final SharedSQLiteStatement __preparedStmtOfClearAll;

    private final SharedSQLiteStatement __preparedStmtOfClearWishlist;

    /**
     * The one JSON converter used by every bind helper and both read methods. The write side and
     * the read side of a column must use matching converter pairs, or the stored text will not
     * parse back.
     */
    private final JsonConverter converters = new JsonConverter();

    /**
     * Only stores the database and builds the adapters and statements. No SQL runs here.
     */
    public DashboardDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfHomeData = new EntityInsertionAdapter<HomeData>(__db) {
            @Override
            public String createQuery() {
                // The twelve placeholders follow the column order listed here. bindHomeData fills
                // them by position 1 to 12, so adding or moving a column means changing both
                // places together.
                return "INSERT OR ABORT INTO `dashboardData` (`serial`,`header`,`slider`,`productsSliders`,`new_arrival_banner`,`brands`,`brands_banner`,`beautyAdvice`,`blogs`,`categoryStrip`,`instaMediaDetailList`,`singleBanner1`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt,
                    HomeData value) {
                // Delegating keeps the insert and update bindings identical for columns 1 to 12.
                bindHomeData(stmt, value);
            }
        };
        this.__insertionAdapterOfCategoryCommonModel = new EntityInsertionAdapter<CategoryCommonModel>(__db) {
            @Override
            public String createQuery() {
                // There are sixteen placeholders, filled 1 to 16 by bindCategory in this exact
                // column order.
                return "INSERT OR ABORT INTO `CategoryData` (`_id`,`id`,`parentId`,`name`,`isActive`,`isMobileActive`,`enable_landing_page`,`image`,`thumbimage`,`mobileFieldType`,`mobileUniqueKey`,`code`,`position`,`level`,`productCount`,`childrenData`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt,
                    CategoryCommonModel value) {
                // The same helper feeds the update adapter, so insert and update can never
                // disagree on column positions.
                bindCategory(stmt, value);
            }
        };
        this.__insertionAdapterOfWishlistItem = new EntityInsertionAdapter<WishlistItem>(__db) {
            @Override
            public String createQuery() {
                // Five placeholders, filled by bindWishlistItem. Column 5 holds the product as
                // JSON text.
                return "INSERT OR ABORT INTO `wishlist` (`wishlistItemId`,`wishlistId`,`productId`,`qty`,`product`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt,
                    WishlistItem value) {
                // Delegates the five value bindings to bindWishlistItem.
                bindWishlistItem(stmt, value);
            }
        };
        this.__updateAdapterOfHomeData = new androidx.room.EntityDeletionOrUpdateAdapter<HomeData>(__db) {
            @Override
            public String createQuery() {
                // There are 13 placeholders here: 12 SET values and the serial in the WHERE
                // clause. For example, a HomeData with serial 1 binds 1 at index 1 and again at
                // index 13, so only the row with serial 1 is rewritten.
                return "UPDATE OR ABORT `dashboardData` SET `serial` = ?,`header` = ?,`slider` = ?,`productsSliders` = ?,`new_arrival_banner` = ?,`brands` = ?,`brands_banner` = ?,`beautyAdvice` = ?,`blogs` = ?,`categoryStrip` = ?,`instaMediaDetailList` = ?,`singleBanner1` = ? WHERE `serial` = ?";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt,
                    HomeData value) {
                bindHomeData(stmt, value);
                // Index 13 is the WHERE serial parameter. It repeats the value already bound at
                // index 1.
                stmt.bindLong(13, value.getSerial());
            }
        };
        this.__updateAdapterOfCategoryCommonModel = new androidx.room.EntityDeletionOrUpdateAdapter<CategoryCommonModel>(__db) {
            @Override
            public String createQuery() {
                // The 17th placeholder is the WHERE _id key that follows the 16 SET columns.
                return "UPDATE OR ABORT `CategoryData` SET `_id` = ?,`id` = ?,`parentId` = ?,`name` = ?,`isActive` = ?,`isMobileActive` = ?,`enable_landing_page` = ?,`image` = ?,`thumbimage` = ?,`mobileFieldType` = ?,`mobileUniqueKey` = ?,`code` = ?,`position` = ?,`level` = ?,`productCount` = ?,`childrenData` = ? WHERE `_id` = ?";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt,
                    CategoryCommonModel value) {
                bindCategory(stmt, value);
                // A null _id binds NULL to the WHERE clause. Because NULL never compares equal in
                // SQL, no row is updated in that case.
                if (value.get_id() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindLong(17, value.get_id());
                }
            }
        };
        this.__updateAdapterOfWishlistItem = new androidx.room.EntityDeletionOrUpdateAdapter<WishlistItem>(__db) {
            @Override
            public String createQuery() {
                // The sixth placeholder is the WHERE key that follows the five SET columns.
                return "UPDATE OR ABORT `wishlist` SET `wishlistItemId` = ?,`wishlistId` = ?,`productId` = ?,`qty` = ?,`product` = ? WHERE `wishlistItemId` = ?";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt,
                    WishlistItem value) {
                bindWishlistItem(stmt, value);
                // As with categories, a null wishlistItemId binds NULL at index 6. The WHERE
                // clause then matches no row.
                if (value.getWishlistItemId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getWishlistItemId());
                }
            }
        };
        this.__preparedStmtOfClearHomeData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Deletes every dashboardData row and takes no arguments, so one compiled
                // statement can be shared between calls.
                return "DELETE FROM dashboardData";
            }
        };
        this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // SQLite table names are case-insensitive, so categorydata here is the same table
                // that CategoryData names in the insert and update SQL.
                return "DELETE FROM categorydata";
            }
        };
        this.__preparedStmtOfClearWishlist = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Empties the wishlist table in a single statement.
                return "DELETE FROM wishlist";
            }
        };
    }

    /** Binds one dashboardData row's 12 columns, 1 on, for the insert and (followed by its key) the update. */
    private void bindHomeData(androidx.sqlite.db.SupportSQLiteStatement stmt, HomeData value) {
        // Serial is the only column bound with no null check. Every other column below is either
        // JSON text or NULL.
        stmt.bindLong(1, value.getSerial());
        // The same pattern repeats for each list column: convert to JSON, and bind NULL when the
        // converter returns null, otherwise bind the text. getHomeData reverses each pair column
        // by column.
        final String _tmp = converters.toObjectListJson(value.getHeader());
        if (_tmp == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, _tmp);
        }
        final String _tmp_1 = converters.toHomeItemJson(value.getSlider());
        if (_tmp_1 == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2 = converters.toHomeOfferJson(value.getProductsSliders());
        if (_tmp_2 == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, _tmp_2);
        }
        // The new_arrival_banner column stores the value of getFourBanner. getHomeData reads that
        // column back into setFourBanner, so the names on the two sides differ but stay paired.
        final String _tmp_3 = converters.toHomeGroupJson(value.getFourBanner());
        if (_tmp_3 == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, _tmp_3);
        }
        final String _tmp_4 = converters.toHomeDetailJson(value.getBrands());
        if (_tmp_4 == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, _tmp_4);
        }
        // brands_banner stores getTwoBanner and goes through the same group converter as the
        // four-banner list. Both columns are parsed with fromJsonHomeGroupList when read.
        final String _tmp_5 = converters.toHomeGroupJson(value.getTwoBanner());
        if (_tmp_5 == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, _tmp_5);
        }
        final String _tmp_6 = converters.toHomeSectionJson(value.getBeautyAdvice());
        if (_tmp_6 == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, _tmp_6);
        }
        final String _tmp_7 = converters.toHomeBannerJson(value.getBlogs());
        if (_tmp_7 == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, _tmp_7);
        }
        final String _tmp_8 = converters.toHomeExtraJson(value.getCategoryStrip());
        if (_tmp_8 == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, _tmp_8);
        }
        final String _tmp_9 = converters.toHomeModelJson(value.getInstaMediaDetailList());
        if (_tmp_9 == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindString(11, _tmp_9);
        }
        final String _tmp_10 = converters.toHomeSlotJson(value.getSingleBanner1());
        if (_tmp_10 == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindString(12, _tmp_10);
        }
    }

    /** Binds one category row's 16 columns, 1 on, for the insert and (followed by its key) the update. */
    private void bindCategory(androidx.sqlite.db.SupportSQLiteStatement stmt, CategoryCommonModel value) {
        // _id is nullable and bound as a long. It is also the key that the category update matches
        // on.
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
            // isActive is stored as text, while isMobileActive just below is bound as an integer.
            // The read side mirrors this with getString and getInt.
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
        // The whole childrenData tree is serialized into one text column rather than stored as
        // separate rows. getCategories restores it with fromJsonCategoryList.
        final String _tmp = converters.toCategoryJson(value.getChildrenData());
        if (_tmp == null) {
            stmt.bindNull(16);
        } else {
            stmt.bindString(16, _tmp);
        }
    }

    /** Binds one wishlist row's 5 columns, 1 on, for the insert and (followed by its key) the update. */
    private void bindWishlistItem(androidx.sqlite.db.SupportSQLiteStatement stmt, WishlistItem value) {
        // wishlistItemId is bound as text. It is the key that the wishlist update's WHERE clause
        // matches.
        if (value.getWishlistItemId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getWishlistItemId());
        }
        if (value.getWishlistId() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getWishlistId());
        }
        if (value.getProductId() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getProductId());
        }
        if (value.getQty() == null) {
            stmt.bindNull(4);
        } else {
            // The quantity is stored as text, not as a number, because getQty is bound with
            // bindString.
            stmt.bindString(4, value.getQty());
        }
        // The product object is flattened into the fifth column as JSON.
        final String _tmp = converters.toWishlistItemJson(value.getProduct());
        if (_tmp == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, _tmp);
        }
    }

    // Removes every stored category.
    @Override
    public void clearAll() {
        // Called before any work, so a misuse fails before the statement is acquired or a
        // transaction is opened.
        this.__db.assertNotSuspendingTransaction();
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = this.__preparedStmtOfClearAll.acquire();
        this.__db.beginTransaction();
        try {
            // If this throws, setTransactionSuccessful is skipped and endTransaction in the
            // finally block rolls the delete back.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // The statement is released after the transaction ends, and on the failure path too,
            // so it is always returned for the next caller.
            this.__preparedStmtOfClearAll.release(_stmt);
        }
    }

    /**
     * Inserts the whole list inside one transaction. If, say, the second of three categories hits
     * a duplicate _id, the abort throws, the first insert is rolled back, and none of the three is
     * kept.
     */
    @Override
    public void saveCategories(final List<CategoryCommonModel> model) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfCategoryCommonModel.insert(model);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<CategoryCommonModel> getCategories() {
        // Takes all rows with no WHERE or ORDER BY, so the order of the returned list is whatever
        // SQLite yields.
        final String _sql = "SELECT * FROM categorydata";
        // The 0 means the query has no bound arguments. The pooled statement is released in the
        // finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indices are looked up by name once, before the loop, so the column order in
            // the table does not matter. A missing column throws here before any row is read.
            final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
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
            // Sized from the row count up front. An empty table returns an empty list, never null.
            final List<CategoryCommonModel> _result = new ArrayList<CategoryCommonModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CategoryCommonModel _item;
                final Integer _tmpParentId;
                // Each nullable integer column is checked with isNull first, so SQL NULL becomes a
                // Java null rather than 0.
                if (_cursor.isNull(_cursorIndexOfParentId)) {
                    _tmpParentId = null;
                } else {
                    _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
                }
                // parentId is the one field passed through the constructor. Every other field is
                // set afterwards.
                _item = new CategoryCommonModel(_tmpParentId);
                final Long _tmp__id;
                // _id is read as a Long to match the bindLong used when it was written.
                if (_cursor.isNull(_cursorIndexOf_id)) {
                    _tmp__id = null;
                } else {
                    _tmp__id = _cursor.getLong(_cursorIndexOf_id);
                }
                _item.set_id(_tmp__id);
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                // Text columns are copied straight from getString, with no isNull check of their
                // own.
                _item.setName(_cursor.getString(_cursorIndexOfName));
                _item.setIsActive(_cursor.getString(_cursorIndexOfIsActive));
                final Integer _tmpIsMobileActive;
                if (_cursor.isNull(_cursorIndexOfIsMobileActive)) {
                    _tmpIsMobileActive = null;
                } else {
                    _tmpIsMobileActive = _cursor.getInt(_cursorIndexOfIsMobileActive);
                }
                _item.setIsMobileActive(_tmpIsMobileActive);
                _item.setEnable_landing_page(_cursor.getString(_cursorIndexOfEnableLandingPage));
                _item.setImage(_cursor.getString(_cursorIndexOfImage));
                _item.setThumbimage(_cursor.getString(_cursorIndexOfThumbimage));
                _item.setMobileFieldType(_cursor.getString(_cursorIndexOfMobileFieldType));
                _item.setMobileUniqueKey(_cursor.getString(_cursorIndexOfMobileUniqueKey));
                _item.setCode(_cursor.getString(_cursorIndexOfCode));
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
                // The JSON text written by toCategoryJson is parsed back into the nested child
                // list.
                _item.setChildrenData(converters.fromJsonCategoryList(_tmp));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the pooled query both happen in finally, so they
            // run even when a column lookup throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public HomeData getHomeData() {
        // There is no WHERE clause, but only the first row is ever read below. Any further rows
        // are ignored.
        final String _sql = "SELECT * FROM dashboardData";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "serial");
            final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
            final int _cursorIndexOfSlider = CursorUtil.getColumnIndexOrThrow(_cursor, "slider");
            final int _cursorIndexOfProductsSliders = CursorUtil.getColumnIndexOrThrow(_cursor, "productsSliders");
            // The index variables are named after the model fields, not the columns. For example,
            // new_arrival_banner feeds FourBanner and brands_banner feeds TwoBanner.
            final int _cursorIndexOfFourBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "new_arrival_banner");
            final int _cursorIndexOfBrands = CursorUtil.getColumnIndexOrThrow(_cursor, "brands");
            final int _cursorIndexOfTwoBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "brands_banner");
            final int _cursorIndexOfBeautyAdvice = CursorUtil.getColumnIndexOrThrow(_cursor, "beautyAdvice");
            final int _cursorIndexOfBlogs = CursorUtil.getColumnIndexOrThrow(_cursor, "blogs");
            final int _cursorIndexOfCategoryStrip = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryStrip");
            final int _cursorIndexOfInstaMediaDetailList = CursorUtil.getColumnIndexOrThrow(_cursor, "instaMediaDetailList");
            final int _cursorIndexOfSingleBanner1 = CursorUtil.getColumnIndexOrThrow(_cursor, "singleBanner1");
            final HomeData _result;
            // moveToFirst returns false on an empty table, which sends control to the null branch.
            if (_cursor.moveToFirst()) {
                _result = new HomeData();
                final int _tmpSerial;
                // Serial is read with getInt, which matches the int declared for it here.
                _tmpSerial = _cursor.getInt(_cursorIndexOfSerial);
                _result.setSerial(_tmpSerial);
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfHeader);
                // Each list column goes through the from-JSON half of the converter pair its bind
                // used. For example, header is written by toObjectListJson and read by
                // fromJsonObjectList.
                _result.setHeader(converters.fromJsonObjectList(_tmp));
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfSlider);
                _result.setSlider(converters.fromJsonHomeItemList(_tmp_1));
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfProductsSliders);
                _result.setProductsSliders(converters.fromJsonHomeOfferList(_tmp_2));
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfFourBanner);
                // Both banner columns are parsed with fromJsonHomeGroupList, which matches the
                // toHomeGroupJson call each one used when it was written.
                _result.setFourBanner(converters.fromJsonHomeGroupList(_tmp_3));
                final String _tmp_4;
                _tmp_4 = _cursor.getString(_cursorIndexOfBrands);
                _result.setBrands(converters.fromJsonHomeDetailList(_tmp_4));
                final String _tmp_5;
                _tmp_5 = _cursor.getString(_cursorIndexOfTwoBanner);
                _result.setTwoBanner(converters.fromJsonHomeGroupList(_tmp_5));
                final String _tmp_6;
                _tmp_6 = _cursor.getString(_cursorIndexOfBeautyAdvice);
                _result.setBeautyAdvice(converters.fromJsonHomeSectionList(_tmp_6));
                final String _tmp_7;
                _tmp_7 = _cursor.getString(_cursorIndexOfBlogs);
                _result.setBlogs(converters.fromJsonHomeBannerList(_tmp_7));
                final String _tmp_8;
                _tmp_8 = _cursor.getString(_cursorIndexOfCategoryStrip);
                _result.setCategoryStrip(converters.fromJsonHomeExtraList(_tmp_8));
                final String _tmp_9;
                _tmp_9 = _cursor.getString(_cursorIndexOfInstaMediaDetailList);
                _result.setInstaMediaDetailList(converters.fromJsonHomeModelList(_tmp_9));
                final String _tmp_10;
                _tmp_10 = _cursor.getString(_cursorIndexOfSingleBanner1);
                _result.setSingleBanner1(converters.fromJsonHomeSlotList(_tmp_10));
            } else {
                // Callers get null when dashboardData is empty. DashboardDatabaseDataSource passes
                // it on inside an ApiResponse.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor and the pooled query are released whether a row was found, none was, or a
            // lookup threw.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void clearHomeData() {
        this.__db.assertNotSuspendingTransaction();
        // The acquire and release order matches clearAll, and the transaction sits between them.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = this.__preparedStmtOfClearHomeData.acquire();
        this.__db.beginTransaction();
        try {
            // A failure here skips setTransactionSuccessful, so endTransaction rolls the delete
            // back and the stored home data stays.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfClearHomeData.release(_stmt);
        }
    }

    /**
     * Inserts a single row under INSERT OR ABORT. If a row with the same serial already exists,
     * the insert throws and the transaction rolls back.
     */
    @Override
    public void saveHomeData(final HomeData model) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The insert runs inside its own transaction, so a failed insert leaves the table as
            // it was.
            this.__insertionAdapterOfHomeData.insert(model);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * All items go in one transaction. A duplicate wishlistItemId anywhere in the list aborts the
     * insert and rolls back every row from this call.
     */
    @Override
    public void saveWishlist(final List<WishlistItem> model) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfWishlistItem.insert(model);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void clearWishlist() {
        this.__db.assertNotSuspendingTransaction();
        // Acquired before the transaction begins and released after it ends, in the finally block,
        // like the other two deletes.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = this.__preparedStmtOfClearWishlist.acquire();
        this.__db.beginTransaction();
        try {
            // Removes every wishlist row. A failure rolls back through endTransaction in the
            // finally block.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfClearWishlist.release(_stmt);
        }
    }
}
