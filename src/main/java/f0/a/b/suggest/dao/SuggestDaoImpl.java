/*
 * Implements SuggestDao with Room on the Suggest table. The constructor prepares one statement
 * adapter per write kind, plus a shared statement for the language toggle. Each write runs in its
 * own transaction, which is marked successful only after the statement returns, so an exception
 * rolls it back. getSuggests instead returns a Flowable that reruns its SELECT when the table
 * changes.
 */
package f0.a.b.suggest.dao;

import androidx.room.*;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.rxjava3.core.*;
import android.database.Cursor;

import app.game.Suggestion;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;


public final class SuggestDaoImpl implements SuggestDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<Suggestion> insertionAdapter;

    public final EntityDeletionOrUpdateAdapter<Suggestion> deletionAdapter;

    public final EntityDeletionOrUpdateAdapter<Suggestion> updateAdapter;

    public final SharedSQLiteStatement enableSuggestQuery;

    public SuggestDaoImpl(RoomDatabase database) {
        this.database = database;
        // OR IGNORE skips, without throwing, a row that would break a constraint such as a
        // duplicate key. nullif(?, 0) stores NULL in place of an id of 0, so id 0 goes in as NULL
        // while id 7 goes in as 7.
        this.insertionAdapter = new EntityInsertionAdapter<Suggestion>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `Suggest` (`id`,`suggest`,`language`,`isEnabled`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, Suggestion entity) {
                // Indexes follow the column list: 1 id, 2 suggest, 3 language, 4 isEnabled.
                stmt.bindLong(1, entity.getId());
                if (entity.getSuggest() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.getSuggest());
                }
                if (entity.getLanguage() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.getLanguage());
                }
                stmt.bindLong(4, entity.isEnabled() ? 1 : 0);
            }
        };
        // Deletion matches on id alone, so the other fields of the passed Suggestion play no part.
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<Suggestion>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `Suggest` WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, Suggestion entity) {
                stmt.bindLong(1, entity.getId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Suggestion>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR IGNORE `Suggest` SET `id` = ?,`suggest` = ?,`language` = ?,`isEnabled` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, Suggestion entity) {
                stmt.bindLong(1, entity.getId());
                if (entity.getSuggest() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.getSuggest());
                }
                if (entity.getLanguage() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.getLanguage());
                }
                stmt.bindLong(4, entity.isEnabled() ? 1 : 0);
                // Parameter 5 selects the row and parameter 1 rewrites id, both from getId(), so
                // the row's id is never changed.
                stmt.bindLong(5, entity.getId());
            }
        };
        this.enableSuggestQuery = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE SUGGEST SET isEnabled = ? WHERE language = ?";
                return _query;
            }
        };
        new AtomicBoolean(false);
    }

    @Override
    public void insert(final Suggestion suggestion) {
        // Room throws here if this is called inside a suspending (coroutine) transaction; each
        // write method repeats this check.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // If the insert throws, setTransactionSuccessful is skipped and endTransaction in
            // finally rolls the write back.
            insertionAdapter.insert(suggestion);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<Suggestion> suggestionList) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The whole list is written in one transaction: an exception on any row rolls back the
            // rows before it, while rows skipped by OR IGNORE do not abort the batch.
            insertionAdapter.insert(suggestionList);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void update(final Suggestion suggestion) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // A Suggestion whose id matches no row updates nothing and raises no error; the
            // changed-row count from handle is discarded.
            updateAdapter.handle(suggestion);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void delete(final Suggestion suggestion) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            deletionAdapter.handle(suggestion);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAll(final List<Suggestion> suggestion) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // With an empty list nothing executes and the write still completes.
            deletionAdapter.handleMultiple(suggestion);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void setEnabledByLanguage(final boolean isEnabled, final String language) {
        database.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement, or a fresh one if that statement is
        // already in use, and both parameters are rebound on every call.
        final SupportSQLiteStatement _stmt = enableSuggestQuery.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, isEnabled ? 1 : 0);
        _argIndex = 2;
        // A null language binds NULL, and since language = NULL is never true in SQL, the update
        // then changes no rows.
        if (language == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, language);
        }
        database.beginTransaction();
        try {
            // Updates every row of that language in one statement; the changed-row count is
            // dropped, so a language with no rows finishes quietly.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Release the shared statement so it can be acquired again
            enableSuggestQuery.release(_stmt);
        }
    }

    @Override
    public Flowable<List<Suggestion>> getSuggests(final String language) {
        final String _sql = "SELECT * FROM SUGGEST WHERE language = ?";
        // Takes a pooled query object sized for one argument; it returns to the pool only through
        // release in finalize below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, language);
        // Any write to this table, including those made by the methods above, makes the Flowable
        // emit a freshly queried full list.
        final String[] tableNames = {"SUGGEST"};
        final Callable<List<Suggestion>> queryCallable = new Callable<List<Suggestion>>() {
            @Override
            public List<Suggestion> call() {
                // false skips copying the cursor into memory first, and null supplies no
                // cancellation signal.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Indexes are looked up by name on each run, so the column order of SELECT *
                    // does not matter; a missing column throws IllegalArgumentException.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSuggest = CursorUtil.getColumnIndexOrThrow(_cursor, "suggest");
                    final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
                    final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled");
                    final List<Suggestion> _result = new ArrayList<Suggestion>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Suggestion _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpSuggest;
                        _tmpSuggest = _cursor.getString(_cursorIndexOfSuggest);
                        final String _tmpLanguage;
                        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                        final boolean _tmpIsEnabled;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
                        // Any non-zero stored value reads as enabled: 1 or 2 become true, and only
                        // 0 becomes false.
                        _tmpIsEnabled = _tmp != 0;
                        _item = new Suggestion(_tmpId, _tmpSuggest, _tmpLanguage, _tmpIsEnabled);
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
        };
        // Observe the SUGGEST table and run the query on the database executor
        return RxRoom.createFlowable(database, false, tableNames, queryCallable);
    }
}
