/*
 * Backs AppDatabase with Room: Room calls createOpenHelper, whose version 3 delegate creates,
 * drops and validates the four tables Suggest, DbUserCategory, DbLikeStatus and DbLocation. Each
 * time a connection opens, onOpen turns on foreign keys before starting invalidation tracking. The
 * tracker built in createInvalidationTracker watches those same four tables. clearAllTables
 * empties them in one transaction from a background thread. The four DAO accessors each build
 * their implementation once, on first use, with double-checked locking over a volatile field.
 */
package xyz.zentevia.spygame.data.repository;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.location.LocationDaoImpl;
import app.data.location.LocationSummaryDao;
import app.data.location.LocationsDao;
import app.data.location.UserCategoryDaoImpl;
import app.category.likestatus.LikeStatusDao;
import app.category.likestatus.LikeStatusDaoImpl;
import f0.a.b.suggest.dao.SuggestDao;
import f0.a.b.suggest.dao.SuggestDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each DAO field stays null until its accessor runs; volatile makes a fully built instance
     * visible to threads that skip the lock.
     */
    public volatile SuggestDao _categoryDao;

    public volatile LocationSummaryDao _summaryDao;

    public volatile LikeStatusDao _categoriesDao;

    public volatile LocationsDao _locationsDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The first hash after the delegate is also written into room_master_table by
        // createAllTables, and Room compares the stored value with it on open to detect schema
        // changes.
        final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Suggest` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `suggest` TEXT NOT NULL, `language` TEXT NOT NULL, `isEnabled` INTEGER NOT NULL)");
                // The unique index allows the same suggestion text once per language, so inserting
                // a duplicate pair fails unless the DAO chooses a conflict strategy.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Suggest_suggest_language` ON `Suggest` (`suggest`, `language`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DbUserCategory` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `backgroundImageUrl` TEXT, `color` INTEGER, `isSelected` INTEGER NOT NULL, `isAddedByUser` INTEGER NOT NULL, `version` INTEGER NOT NULL, `language` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DbLikeStatus` (`categoryId` TEXT NOT NULL, `likeStatus` INTEGER NOT NULL, PRIMARY KEY(`categoryId`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DbLocation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `roles` TEXT, `isEnabled` INTEGER NOT NULL, FOREIGN KEY(`categoryId`) REFERENCES `DbUserCategory`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed id and INSERT OR REPLACE keep exactly one identity row however often
                // this runs.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '85cce16a8669dc966ff9dcff820f26fc')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `Suggest`");
                _db.execSQL("DROP TABLE IF EXISTS `DbUserCategory`");
                _db.execSQL("DROP TABLE IF EXISTS `DbLikeStatus`");
                _db.execSQL("DROP TABLE IF EXISTS `DbLocation`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // Registered callbacks run in list order after the tables exist.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is assigned before tracker setup and callbacks, so both see the open
                // connection.
                mDatabase = _db;
                // SQLite leaves foreign keys off on each new connection, so without this the
                // cascade on DbLocation would not run.
                _db.execSQL("PRAGMA foreign_keys = ON");
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
                // Runs after a migration has completed, before the schema is validated.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each table check builds the expected TableInfo and compares it with the one read
                // from the database; the Column arguments are name, type, not-null, primary key
                // position (0 means not in the key), default value and where the column came from.
                final HashMap<String, TableInfo.Column> _columnsSuggest = new HashMap<String, TableInfo.Column>(4);
                _columnsSuggest.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsSuggest.put("suggest", new TableInfo.Column("suggest", "TEXT", true, 0, null, 1));
                _columnsSuggest.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
                _columnsSuggest.put("isEnabled", new TableInfo.Column("isEnabled", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSuggest = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSuggest = new HashSet<TableInfo.Index>(1);
                _indicesSuggest.add(new TableInfo.Index("index_Suggest_suggest_language", true, Arrays.asList("suggest", "language")));
                final TableInfo _infoSuggest = new TableInfo("Suggest", _columnsSuggest, _foreignKeysSuggest, _indicesSuggest);
                final TableInfo _existingSuggest = TableInfo.read(_db, "Suggest");
                // Validation stops at the first mismatch, so later tables are not checked and the
                // message names only that table with expected and found shapes.
                if (! _infoSuggest.equals(_existingSuggest)) {
                    return new RoomOpenHelper.ValidationResult(false, "Suggest(xyz.zentevia.spygame.model.Suggest).\n"
                            + " Expected:\n" + _infoSuggest + "\n"
                            + " Found:\n" + _existingSuggest);
                }
                final HashMap<String, TableInfo.Column> _columnsDbUserCategory = new HashMap<String, TableInfo.Column>(9);
                _columnsDbUserCategory.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsDbUserCategory.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                // Nullable columns use false for not-null and must match the lack of NOT NULL in
                // the CREATE statement, or validation fails.
                _columnsDbUserCategory.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                _columnsDbUserCategory.put("backgroundImageUrl", new TableInfo.Column("backgroundImageUrl", "TEXT", false, 0, null, 1));
                _columnsDbUserCategory.put("color", new TableInfo.Column("color", "INTEGER", false, 0, null, 1));
                _columnsDbUserCategory.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, 1));
                _columnsDbUserCategory.put("isAddedByUser", new TableInfo.Column("isAddedByUser", "INTEGER", true, 0, null, 1));
                _columnsDbUserCategory.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, 1));
                _columnsDbUserCategory.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDbUserCategory = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDbUserCategory = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDbUserCategory = new TableInfo("DbUserCategory", _columnsDbUserCategory, _foreignKeysDbUserCategory, _indicesDbUserCategory);
                final TableInfo _existingDbUserCategory = TableInfo.read(_db, "DbUserCategory");
                if (! _infoDbUserCategory.equals(_existingDbUserCategory)) {
                    return new RoomOpenHelper.ValidationResult(false, "DbUserCategory(xyz.zentevia.spygame.categories.data.local.entity.DbUserCategory).\n"
                            + " Expected:\n" + _infoDbUserCategory + "\n"
                            + " Found:\n" + _existingDbUserCategory);
                }
                final HashMap<String, TableInfo.Column> _columnsDbLikeStatus = new HashMap<String, TableInfo.Column>(2);
                _columnsDbLikeStatus.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 1, null, 1));
                _columnsDbLikeStatus.put("likeStatus", new TableInfo.Column("likeStatus", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDbLikeStatus = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDbLikeStatus = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDbLikeStatus = new TableInfo("DbLikeStatus", _columnsDbLikeStatus, _foreignKeysDbLikeStatus, _indicesDbLikeStatus);
                final TableInfo _existingDbLikeStatus = TableInfo.read(_db, "DbLikeStatus");
                if (! _infoDbLikeStatus.equals(_existingDbLikeStatus)) {
                    return new RoomOpenHelper.ValidationResult(false, "DbLikeStatus(xyz.zentevia.spygame.categories.data.local.likes.DbLikeStatus).\n"
                            + " Expected:\n" + _infoDbLikeStatus + "\n"
                            + " Found:\n" + _existingDbLikeStatus);
                }
                final HashMap<String, TableInfo.Column> _columnsDbLocation = new HashMap<String, TableInfo.Column>(5);
                _columnsDbLocation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsDbLocation.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsDbLocation.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 0, null, 1));
                _columnsDbLocation.put("roles", new TableInfo.Column("roles", "TEXT", false, 0, null, 1));
                _columnsDbLocation.put("isEnabled", new TableInfo.Column("isEnabled", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDbLocation = new HashSet<TableInfo.ForeignKey>(1);
                // Arguments are referenced table, on-delete, on-update, then the local and
                // referenced columns, matching the FOREIGN KEY clause in createAllTables.
                _foreignKeysDbLocation.add(new TableInfo.ForeignKey("DbUserCategory", "CASCADE", "NO ACTION", Arrays.asList("categoryId"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesDbLocation = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDbLocation = new TableInfo("DbLocation", _columnsDbLocation, _foreignKeysDbLocation, _indicesDbLocation);
                final TableInfo _existingDbLocation = TableInfo.read(_db, "DbLocation");
                if (! _infoDbLocation.equals(_existingDbLocation)) {
                    return new RoomOpenHelper.ValidationResult(false, "DbLocation(xyz.zentevia.spygame.categories.data.local.entity.DbLocation).\n"
                            + " Expected:\n" + _infoDbLocation + "\n"
                            + " Found:\n" + _existingDbLocation);
                }
                // Reached only when all four tables match what createAllTables would produce.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "85cce16a8669dc966ff9dcff820f26fc", "b7164edaf68e8152319051bd854f3ebd");
        // The RoomOpenHelper is the callback, so the factory's helper calls back into the delegate
        // for create, upgrade and open; the name comes straight from the Room configuration.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openHelper)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because the schema has no FTS shadow tables and no views.
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // Writes to any of these four tables notify observers registered with the tracker.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "Suggest","DbUserCategory","DbLikeStatus","DbLocation");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, because the deletes and VACUUM below block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All four deletes commit together or not at all; with foreign keys on, deleting
            // categories has already cascaded to their locations before DbLocation is emptied.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `Suggest`");
            _db.execSQL("DELETE FROM `DbUserCategory`");
            _db.execSQL("DELETE FROM `DbLikeStatus`");
            _db.execSQL("DELETE FROM `DbLocation`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint flushes the write-ahead log, and VACUUM then shrinks the file; VACUUM
            // cannot run inside a transaction, so an outer transaction makes it skip.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO maps to an empty list, so no DAO requires a type converter.
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(SuggestDao.class, Collections.emptyList());
        _typeConvertersMap.put(LocationSummaryDao.class, Collections.emptyList());
        _typeConvertersMap.put(LikeStatusDao.class, Collections.emptyList());
        _typeConvertersMap.put(LocationsDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public SuggestDao categoryDao() {
        // Fast path without locking; the check is repeated inside the lock so two racing threads
        // still create a single instance.
        if (_categoryDao != null) {
            return _categoryDao;
        } else {
            synchronized(this) {
                if(_categoryDao == null) {
                    // Although the accessor is named categoryDao, the instance it returns is a
                    // SuggestDaoImpl.
                    _categoryDao = new SuggestDaoImpl(this);
                }
                return _categoryDao;
            }
        }
    }

    @Override
    public LocationSummaryDao getSummaryDao() {
        if (_summaryDao != null) {
            return _summaryDao;
        } else {
            synchronized(this) {
                if(_summaryDao == null) {
                    // The summary DAO is backed by UserCategoryDaoImpl.
                    _summaryDao = new UserCategoryDaoImpl(this);
                }
                return _summaryDao;
            }
        }
    }

    @Override
    public LikeStatusDao getCategoriesDao() {
        if (_categoriesDao != null) {
            return _categoriesDao;
        } else {
            synchronized(this) {
                if(_categoriesDao == null) {
                    // getCategoriesDao returns a LikeStatusDaoImpl.
                    _categoriesDao = new LikeStatusDaoImpl(this);
                }
                return _categoriesDao;
            }
        }
    }

    @Override
    public LocationsDao getLocationsDao() {
        if (_locationsDao != null) {
            return _locationsDao;
        } else {
            synchronized(this) {
                if(_locationsDao == null) {
                    _locationsDao = new LocationDaoImpl(this);
                }
                return _locationsDao;
            }
        }
    }
}
