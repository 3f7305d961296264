/*
 * Reads and writes the DbUserCategory table through Room. The constructor builds one insert
 * adapter and three shared statements for delete and update; each statement-based write acquires
 * its statement, binds arguments in placeholder order, runs it in a transaction and releases it.
 * Both reads bind a pooled RoomSQLiteQuery and map cursor rows to UserCategory the same way:
 * getAllSummaries wraps the query in an Observable that Room re-runs when the table changes, while
 * getSummaryById runs once per subscription and yields at most one row.
 */
package app.data.location;

import androidx.room.*;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.rxjava3.core.*;
import android.database.Cursor;

import app.usercategory.db.model.UserCategory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class UserCategoryDaoImpl implements LocationSummaryDao {
  /**
   * Database that every statement and query here runs against; it also owns the transactions that
   * the write methods open.
   */
  public final RoomDatabase __db;

  /**
   * Binds a UserCategory into the nine-placeholder INSERT OR REPLACE, so inserting a row that
   * conflicts with an existing row's key replaces that row instead of failing.
   */
  public final EntityInsertionAdapter<UserCategory> __insertionAdapterOfDbUserCategory;

  /**
   * Each shared statement is compiled once and handed out by acquire; a caller that acquires while
   * it is in use gets a separate statement, and release hands it back.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteSummary;

  public final SharedSQLiteStatement __preparedStmtOfSetSummaryEnabled;

  public final SharedSQLiteStatement __preparedStmtOfUpdateSummary;

  public UserCategoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbUserCategory = new EntityInsertionAdapter<UserCategory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DbUserCategory` (`id`,`title`,`description`,`backgroundImageUrl`,`color`,`isSelected`,`isAddedByUser`,`version`,`language`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, UserCategory value) {
        // Placeholders 1 to 9 follow the column list in createQuery, so adding a column means
        // changing the list and these indices together. Nullable fields bind NULL instead of
        // passing null to bindString.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.description == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.description);
        }
        if (value.backgroundImageUrl == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.backgroundImageUrl);
        }
        // color is a boxed Integer, so a missing color is stored as NULL rather than 0.
        if (value.color == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.color.intValue());
        }
        // SQLite has no boolean type, so flags go in as integers, e.g. isSelected true binds 1 and
        // false binds 0.
        final int _tmp;
        _tmp = value.isSelected ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isAddedByUser ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        stmt.bindLong(8, value.version);
        if (value.language == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.language);
        }
      }
    };
    this.__preparedStmtOfDeleteSummary = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DbUserCategory WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetSummaryEnabled = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE DbUserCategory SET isSelected = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSummary = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE DbUserCategory SET title = ?, description = ?, color = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertSummary(UserCategory userCategory) {
    // The insert and setTransactionSuccessful both sit inside the try, so endTransaction runs
    // whether or not the insert throws.
    __db.assertNotSuspendingTransaction();
    // Even a single insert runs in an explicit transaction; if setTransactionSuccessful is never
    // reached, endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDbUserCategory.insert(userCategory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSummary(String id) {
    // Room's check that this blocking write is not made while a suspending transaction is open; it
    // throws in that case.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSummary.acquire();
    // A null id binds NULL, and since id = NULL is never true in SQL, the delete then removes no
    // row.
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, id);
    }
    __db.beginTransaction();
    // On a throw, endTransaction runs and the statement is released before the rethrow. On
    // success, the release is skipped and only the flag below is cleared.
    try {
      // executeUpdateDelete returns the affected row count, which is ignored here, so deleting an
      // id that doesn't exist finishes without error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } catch (Throwable e) {
      __db.endTransaction();
      __preparedStmtOfDeleteSummary.release(_stmt);
      throw e;
    }
    // Reached only when nothing threw; setTransactionSuccessful has run, so this endTransaction
    // keeps the delete.
    __db.endTransaction();
    // unlock the shared statement if it is the one handed out
    __preparedStmtOfDeleteSummary.release(_stmt);
  }

  @Override
  public void setSummaryEnabled(String id, boolean enabled) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSummaryEnabled.acquire();
    // Placeholder 1 is the new isSelected value and 2 is the id, matching the SET and WHERE order
    // of the query; e.g. enabled false binds 0.
    int _argIndex = 1;
    final int _tmp;
    _tmp = enabled ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // unlock the shared statement if it is the one handed out
      __preparedStmtOfSetSummaryEnabled.release(_stmt);
    }
  }

  @Override
  public void updateSummary(String id, String title, String description, int color) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSummary.acquire();
    // Binding order follows the query text: title, description, color, then the id in the WHERE
    // clause; binding them in another order would update the wrong columns or match the wrong row.
    int _argIndex = 1;
    if (title == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, title);
    }
    _argIndex = 2;
    if (description == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, description);
    }
    _argIndex = 3;
    // color is a primitive int here, so this update cannot set the color to NULL even though the
    // insert can store one.
    _stmt.bindLong(_argIndex, color);
    _argIndex = 4;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // unlock the shared statement if it is the one handed out
      __preparedStmtOfUpdateSummary.release(_stmt);
    }
  }

  @Override
  public Observable<List<UserCategory>> getAllSummaries() {
    final String _sql = "SELECT * FROM DbUserCategory";
    // The query has no placeholders, hence the argument count 0 when acquiring the pooled
    // RoomSQLiteQuery.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom watches the listed table and re-runs the callable whenever DbUserCategory changes,
    // emitting a fresh list each time; false means the query is not wrapped in a transaction.
    return RxRoom.createObservable(__db, false, new String[] {"DbUserCategory"}, new Callable<List<UserCategory>>() {
      @Override
      public List<UserCategory> call() throws Exception {
        // The cursor is closed in finally, so a mapping failure such as a missing column does not
        // leave it open.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query run, and getColumnIndexOrThrow
          // throws if the table lacks one rather than reading a wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfBackgroundImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImageUrl");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfIsAddedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isAddedByUser");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          // Sized to the row count; an empty table gives an empty list, not null.
          final List<UserCategory> _result = new ArrayList<UserCategory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserCategory _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpBackgroundImageUrl;
            _tmpBackgroundImageUrl = _cursor.getString(_cursorIndexOfBackgroundImageUrl);
            final Integer _tmpColor;
            // getInt cannot express NULL, so the column is tested first to keep a missing color as
            // null instead of a number.
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getInt(_cursorIndexOfColor);
            }
            final boolean _tmpIsSelected;
            final int _tmp;
            // Any non-zero stored value reads as true, e.g. 1 or 2 gives true and 0 gives false.
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp != 0;
            final boolean _tmpIsAddedByUser;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAddedByUser);
            _tmpIsAddedByUser = _tmp_1 != 0;
            final int _tmpVersion;
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            final String _tmpLanguage;
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            _item = new UserCategory(_tmpId,_tmpTitle,_tmpDescription,_tmpBackgroundImageUrl,_tmpColor,_tmpIsSelected,_tmpIsAddedByUser,_tmpVersion,_tmpLanguage);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<UserCategory> getSummaryById(String id) {
    final String _sql = "SELECT * FROM DbUserCategory WHERE id = ?";
    // Unlike the list query, the id is bound once here, before any subscription, and every
    // subscription re-runs that same bound query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // Maybe.fromCallable runs the callable on each subscription; a null result completes the Maybe
    // empty instead of emitting, and the query is not re-run when the table later changes.
    return Maybe.fromCallable(new Callable<UserCategory>() {
      @Override
      public UserCategory call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfBackgroundImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImageUrl");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfIsAddedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isAddedByUser");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final UserCategory _result;
          // Only the first row is read; with no matching row the result is null, e.g. an unknown
          // id gives an empty Maybe.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpBackgroundImageUrl;
            _tmpBackgroundImageUrl = _cursor.getString(_cursorIndexOfBackgroundImageUrl);
            final Integer _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getInt(_cursorIndexOfColor);
            }
            final boolean _tmpIsSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp != 0;
            final boolean _tmpIsAddedByUser;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAddedByUser);
            _tmpIsAddedByUser = _tmp_1 != 0;
            final int _tmpVersion;
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            final String _tmpLanguage;
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            _result = new UserCategory(_tmpId,_tmpTitle,_tmpDescription,_tmpBackgroundImageUrl,_tmpColor,_tmpIsSelected,_tmpIsAddedByUser,_tmpVersion,_tmpLanguage);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
