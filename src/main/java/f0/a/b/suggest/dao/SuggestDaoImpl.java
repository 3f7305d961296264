package f0.a.b.suggest.dao;

import android.database.Cursor;

import app.game.Suggestion;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import t.s.b;
import t.s.c;
import t.s.g;
import t.s.i;
import t.s.k;
import t.u.a.f;

import w.a.a.b.p;
import w.a.a.f.e.c.j;

public final class SuggestDaoImpl implements SuggestDao {
    public final g database;

    public final c<Suggestion> insertionAdapter;

    public final b<Suggestion> deletionAdapter;

    public final b<Suggestion> updateAdapter;

    public final k enableSuggestQuery;

    public SuggestDaoImpl(g database) {
        this.database = database;
        this.insertionAdapter = new c<Suggestion>(database) {
            @Override
            public String b() {
                // nullif(?, 0) binds NULL instead of an id of 0, so 0 stands for a row that has no
                // id yet. OR IGNORE skips a conflicting row with no error.
                return "INSERT OR IGNORE INTO `Suggest` (`id`,`suggest`,`language`,`isEnabled`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void d(f stmt, Suggestion entity) {
                // Bind indexes follow the column list in the SQL: 1 id, 2 suggest, 3 language, 4
                // isEnabled. A null string is bound as NULL, not as empty text.
                stmt.N(1, entity.getId());
                if (entity.getSuggest() == null) {
                    stmt.y(2);
                } else {
                    stmt.p(2, entity.getSuggest());
                }
                if (entity.getLanguage() == null) {
                    stmt.y(3);
                } else {
                    stmt.p(3, entity.getLanguage());
                }
                // The flag is stored as 1 or 0, and the reader treats any nonzero value as true.
                stmt.N(4, entity.isEnabled() ? 1 : 0);
            }
        };
        this.deletionAdapter = new b<Suggestion>(database) {
            @Override
            public String b() {
                return "DELETE FROM `Suggest` WHERE `id` = ?";
            }

            @Override
            public void d(f stmt, Suggestion entity) {
                stmt.N(1, entity.getId());
            }
        };
        this.updateAdapter = new b<Suggestion>(database) {
            @Override
            public String b() {
                // The id is both written (parameter 1) and matched (parameter 5) with the same
                // value, so an update never changes a row's id. A row whose update would break a
                // constraint is left as it was.
                return "UPDATE OR IGNORE `Suggest` SET `id` = ?,`suggest` = ?,`language` = ?,`isEnabled` = ? WHERE `id` = ?";
            }

            @Override
            public void d(f stmt, Suggestion entity) {
                stmt.N(1, entity.getId());
                if (entity.getSuggest() == null) {
                    stmt.y(2);
                } else {
                    stmt.p(2, entity.getSuggest());
                }
                if (entity.getLanguage() == null) {
                    stmt.y(3);
                } else {
                    stmt.p(3, entity.getLanguage());
                }
                stmt.N(4, entity.isEnabled() ? 1 : 0);
                stmt.N(5, entity.getId());
            }
        };
        this.enableSuggestQuery = new k(database) {
            @Override
            public String b() {
                // With a null language the bound NULL never matches under =, so no row is changed.
                final String _query = "UPDATE SUGGEST SET isEnabled = ? WHERE language = ?";
                return _query;
            }
        };
        new AtomicBoolean(false);
    }

    @Override
    public void insert(final Suggestion suggestion) {
        database.e();
        database.f();
        try {
            insertionAdapter.f(suggestion);
            database.o();
        } finally {
            database.j();
        }
    }

    @Override
    public void insertAll(final List<Suggestion> suggestionList) {
        database.e();
        database.f();
        try {
            insertionAdapter.e(suggestionList);
            database.o();
        } finally {
            database.j();
        }
    }

    @Override
    public void update(final Suggestion suggestion) {
        database.e();
        database.f();
        try {
            updateAdapter.e(suggestion);
            database.o();
        } finally {
            database.j();
        }
    }

    @Override
    public void delete(final Suggestion suggestion) {
        database.e();
        database.f();
        try {
            deletionAdapter.e(suggestion);
            database.o();
        } finally {
            database.j();
        }
    }

    @Override
    public void deleteAll(final List<Suggestion> suggestion) {
        database.e();
        database.f();
        try {
            // One statement is reused for the whole list. The inner finally hands it back even if
            // binding or executing an item throws, and it does so before the outer finally runs.
            // With an empty list nothing executes and the write still completes.
            final f _stmt = deletionAdapter.a();
            try {
                Iterator<Suggestion> iterator = suggestion.iterator();
                while (iterator.hasNext()) {
                    deletionAdapter.d(_stmt, iterator.next());
                    _stmt.s();
                }
            } finally {
                deletionAdapter.c(_stmt);
            }
            database.o();
        } finally {
            database.j();
        }
    }

    @Override
    public void setEnabledByLanguage(final boolean isEnabled, final String language) {
        database.e();
        final f _stmt = enableSuggestQuery.a();
        int _argIndex = 1;
        _stmt.N(_argIndex, isEnabled ? 1 : 0);
        _argIndex = 2;
        if (language == null) {
            _stmt.y(_argIndex);
        } else {
            _stmt.p(_argIndex, language);
        }
        database.f();
        try {
            _stmt.s();
            database.o();
        } finally {
            database.j();
            // Release the shared statement so it can be acquired again
            if (_stmt == enableSuggestQuery.c) {
                enableSuggestQuery.a.set(false);
            }
        }
    }

    @Override
    public w.a.a.b.f<List<Suggestion>> getSuggestsByLanguage(final String language) {
        final String _sql = "SELECT * FROM SUGGEST WHERE language = ?";
        final i _statement = i.e(_sql, 1);
        int _argIndex = 1;
        _statement.p(_argIndex, language);
        final String[] tableNames = {"SUGGEST"};
        final Callable<List<Suggestion>> queryCallable = new Callable<List<Suggestion>>() {
            @Override
            public List<Suggestion> call() {
                final Cursor _cursor = t.s.o.b.c(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = t.r.a.J(_cursor, "id");
                    final int _cursorIndexOfSuggest = t.r.a.J(_cursor, "suggest");
                    final int _cursorIndexOfLanguage = t.r.a.J(_cursor, "language");
                    final int _cursorIndexOfIsEnabled = t.r.a.J(_cursor, "isEnabled");
                    // Column positions are looked up by name once before the loop, so the column
                    // order returned by SELECT * does not matter.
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
                        _tmpIsEnabled = _tmp != 0;
                        _item = new Suggestion(_tmpId, _tmpSuggest, _tmpLanguage, _tmpIsEnabled);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed even when a row fails to map.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The bound statement is released only when the callable is finalized, because the
                // same callable can run again each time the observed table changes.
                _statement.g();
            }
        };
        // Observe the SUGGEST table and run the query on the database executor
        Object nothing = t.s.n.k.a;
        Executor executor = database.b;
        p defaultScheduler = w.a.a.k.a.a;
        w.a.a.f.g.c executorScheduler = new w.a.a.f.g.c(executor, false, false);
        j maybe = new j<>(queryCallable);
        t.s.n.g onSubscribe = new t.s.n.g(tableNames, database);
        w.a.a.b.a strategy = w.a.a.b.a.LATEST;
        int bufferSize = w.a.a.b.f.a;
        w.a.a.b.f flowable = new w.a.a.f.e.b.b<>(onSubscribe, strategy).d(executorScheduler);
        w.a.a.b.f observed = new w.a.a.f.e.b.i<>(flowable, executorScheduler).a(executorScheduler);
        t.s.n.b mapper = new t.s.n.b(maybe);
        w.a.a.f.b.b.a(Integer.MAX_VALUE, "maxConcurrency");
        return new w.a.a.f.e.b.c<>(observed, mapper, false, Integer.MAX_VALUE);
    }
}
