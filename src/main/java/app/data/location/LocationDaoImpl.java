/*
 * Room DAO implementation of LocationsDao over the DbLocation table. Every write asserts it is not
 * inside a suspending transaction, opens a transaction, runs its statement, marks success, and
 * ends the transaction in finally, so a throw rolls the work back. The two readers map cursor rows
 * to CategoryLocation the same way: roles pass through the shared RolesConverter as one string,
 * and isEnabled is stored as 1 or 0. getLocationsByCategory emits a fresh list whenever DbLocation
 * changes, while getById emits once per subscription.
 */
package app.data.location;

import androidx.room.*;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.rxjava3.core.*;
import android.database.Cursor;

import app.usercategory.db.model.CategoryLocation;
import app.usercategory.db.model.RolesConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class LocationDaoImpl implements LocationsDao {
    public final RoomDatabase database;
    /**
     * Writes whole rows with INSERT OR REPLACE. The bound id goes through nullif, so an id of 0 is
     * written as NULL instead of a literal 0.
     */
    public final EntityInsertionAdapter<CategoryLocation> insertionAdapter;
    /**
     * Compiled once and reused by updateName; each use must acquire and then release it.
     */
    public final SharedSQLiteStatement nameStatement;
    /**
     * Rewrites a whole row matched by its id.
     */
    public final EntityDeletionOrUpdateAdapter<CategoryLocation> updateAdapter;
    /**
     * Shared by both adapters and both readers, so role lists are encoded and decoded the same way
     * on every path.
     */
    public final RolesConverter rolesConverter = new RolesConverter();
    /**
     * Compiled once and reused by updateEnabled under the same acquire and release rule.
     */
    public final SharedSQLiteStatement enableStatement;

    public LocationDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<CategoryLocation>(database) {

            @Override
            public String createQuery() {
                // OR REPLACE means a row whose key already exists is replaced rather than raising
                // a constraint error. Bind position 1 feeds nullif.
                return "INSERT OR REPLACE INTO `DbLocation` (`id`,`name`,`categoryId`,`roles`,`isEnabled`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, CategoryLocation entity) {
                CategoryLocation location = entity;
                statement.bindLong(1, location.id);
                String name = location.name;
                // Nullable strings go through bindNull because bindString is not meant for null.
                // The same pattern repeats for categoryId and in the update adapter.
                if (name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, name);
                }
                String categoryId = location.categoryId;
                if (categoryId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, categoryId);
                }
                // The role list is flattened by the converter into one text column; the readers
                // reverse this with toRoles.
                statement.bindString(4, LocationDaoImpl.this.rolesConverter.fromRoles(location.roles));
                // SQLite has no boolean type, so the flag is stored as 1 or 0; readers treat any
                // non-zero value as true.
                statement.bindLong(5, location.isEnabled ? 1 : 0);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<CategoryLocation>(database) {

            @Override
            public String createQuery() {
                // The id is both set and matched from the same field, so it never changes. OR
                // REPLACE resolves a uniqueness clash by dropping the clashing row.
                return "UPDATE OR REPLACE `DbLocation` SET `id` = ?,`name` = ?,`categoryId` = ?,`roles` = ?,`isEnabled` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, CategoryLocation entity) {
                CategoryLocation location = entity;
                statement.bindLong(1, location.id);
                String name = location.name;
                if (name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, name);
                }
                String categoryId = location.categoryId;
                if (categoryId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, categoryId);
                }
                statement.bindString(4, LocationDaoImpl.this.rolesConverter.fromRoles(location.roles));
                statement.bindLong(5, location.isEnabled ? 1 : 0);
                // Parameter 6 is the WHERE id. An id with no row updates nothing and raises no
                // error.
                statement.bindLong(6, location.id);
            }
        };
        this.enableStatement = new SharedSQLiteStatement(database) {

            @Override
            public String createQuery() {
                return "UPDATE DbLocation SET isEnabled = ? WHERE id = ?";
            }
        };
        this.nameStatement = new SharedSQLiteStatement(database) {

            @Override
            public String createQuery() {
                return "UPDATE DbLocation SET name = ? WHERE id = ?";
            }
        };
    }

    @Override
    public void insertAll(List<CategoryLocation> locations) {
        // The finally block runs endTransaction even when the write throws; setTransactionSuccessful
        // is reached only after the write succeeds.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The whole list is written inside one transaction, so if any element throws, none of
            // the list is kept.
            this.insertionAdapter.insert(locations);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public Observable<List<CategoryLocation>> getLocationsByCategory(String categoryId) {
        // The query is acquired from Room's pool and bound once, then reused on every re-run of
        // the callable.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DbLocation WHERE categoryId = ?", 1);
        query.bindString(1, categoryId);
        // RxRoom re-runs the callable and emits a new list each time a write invalidates the
        // DbLocation table. The false argument marks that the read needs no transaction.
        return RxRoom.createObservable(this.database, false, new String[]{"DbLocation"}, new Callable<List<CategoryLocation>>() {

            // The query cannot be released after one call because later re-runs still use it. It
            // goes back to the pool only when this callable is finalized.
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public List<CategoryLocation> call() throws Exception {
                Cursor cursor = DBUtil.query(LocationDaoImpl.this.database, query, false, null);
                try {
                    // Column indexes are looked up by name once per run; a missing column throws
                    // IllegalArgumentException before any row is read.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
                    int rolesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "roles");
                    int isEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isEnabled");
                    // Presized to the row count. An empty result yields an empty list, never null.
                    ArrayList<CategoryLocation> locations = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        locations.add(new CategoryLocation(cursor.getLong(idIndex), cursor.getString(nameIndex), cursor.getString(categoryIdIndex), LocationDaoImpl.this.rolesConverter.toRoles(cursor.getString(rolesIndex)), cursor.getInt(isEnabledIndex) != 0));
                    }
                    return locations;
                } finally {
                    // Closing in finally frees the cursor even when mapping a row throws.
                    cursor.close();
                }
            }
        });
    }

    @Override
    public void insertLocation(CategoryLocation location) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(location);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void updateLocation(CategoryLocation location) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handle(location);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Returns a list rather than one location, and no matching row yields an empty list. Row
     * mapping and query release follow getLocationsByCategory.
     */
    @Override
    public Single<List<CategoryLocation>> getById(int id) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DbLocation WHERE id =?", 1);
        query.bindLong(1, (long) id);
        Callable<List<CategoryLocation>> callable = new Callable<List<CategoryLocation>>() {

            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public List<CategoryLocation> call() throws Exception {
                Cursor cursor = DBUtil.query(LocationDaoImpl.this.database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
                    int rolesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "roles");
                    int isEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isEnabled");
                    ArrayList<CategoryLocation> locations = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        locations.add(new CategoryLocation(cursor.getLong(idIndex), cursor.getString(nameIndex), cursor.getString(categoryIdIndex), LocationDaoImpl.this.rolesConverter.toRoles(cursor.getString(rolesIndex)), cursor.getInt(isEnabledIndex) != 0));
                    }
                    return locations;
                } finally {
                    cursor.close();
                }
            }
        };
        // createSingle runs the callable once per subscription and emits its list.
        return RxRoom.createSingle(callable);
    }

    @Override
    public void updateCategory(String categoryId, List<String> ids) {
        this.database.assertNotSuspendingTransaction();
        // Builds an INSERT ... SELECT that copies name, roles and isEnabled from each listed row
        // into a new row carrying the given categoryId. The id is not copied, so new rows do not
        // reuse the source ids, and the source rows stay as they were.
        StringBuilder sb = new StringBuilder();
        sb.append("\n");
        sb.append("        INSERT INTO DbLocation (name, roles, categoryId, isEnabled)");
        sb.append("\n");
        sb.append("       SELECT name, roles, ");
        sb.append("?");
        sb.append(", isEnabled FROM DbLocation WHERE id IN (");
        // Appends one placeholder per id: for ids ["4", "7"] this appends "?,?", giving IN (?,?).
        StringUtil.appendPlaceholders(sb, ids.size());
        sb.append(")");
        sb.append("\n");
        sb.append("        ");
        sb.append("\n");
        sb.append("    ");
        SupportSQLiteStatement statement = this.database.compileStatement(sb.toString());
        if (categoryId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, categoryId);
        }
        // Position 1 holds categoryId, so the ids start at 2: for ["4", "7"], "4" binds at 2 and
        // "7" at 3.
        int index = 2;
        for (String id : ids) {
            if (id == null) {
                statement.bindNull(index);
            } else {
                statement.bindString(index, id);
            }
            index++;
        }
        this.database.beginTransaction();
        try {
            // executeInsert returns the last inserted row id, which is ignored here. If no listed
            // id matches, nothing is inserted.
            statement.executeInsert();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void updateEnabled(int id, boolean enabled) {
        this.database.assertNotSuspendingTransaction();
        // acquire reuses the shared compiled statement when it is free. The release in the finally
        // block returns it for the next call.
        SupportSQLiteStatement statement = this.enableStatement.acquire();
        statement.bindLong(1, enabled ? 1 : 0);
        statement.bindLong(2, (long) id);
        this.database.beginTransaction();
        try {
            // Updates the rows with that id; a missing id changes nothing and raises no error.
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            SharedSQLiteStatement sharedStatement = this.enableStatement;
            sharedStatement.release(statement);
        }
    }

    @Override
    public void updateName(int id, String name) {
        this.database.assertNotSuspendingTransaction();
        // Same acquire, bind, execute and release sequence as updateEnabled, with a null name
        // bound as SQL NULL.
        SupportSQLiteStatement statement = this.nameStatement.acquire();
        if (name == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, name);
        }
        statement.bindLong(2, (long) id);
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            SharedSQLiteStatement sharedStatement = this.nameStatement;
            sharedStatement.release(statement);
        }
    }

    @Override
    public void deleteByIds(List<Integer> ids) {
        this.database.assertNotSuspendingTransaction();
        StringBuilder sb = new StringBuilder();
        // Unlike updateCategory there is no leading parameter, so ids bind from position 1: [3, 5]
        // gives id in (?,?) with 3 at 1 and 5 at 2.
        sb.append("DELETE FROM DbLocation WHERE id in (");
        StringUtil.appendPlaceholders(sb, ids.size());
        sb.append(")");
        SupportSQLiteStatement statement = this.database.compileStatement(sb.toString());
        int index = 1;
        for (Integer num : ids) {
            // A null id binds as NULL, which never equals any id, so it deletes nothing.
            if (num == null) {
                statement.bindNull(index);
            } else {
                statement.bindLong(index, (long) num.intValue());
            }
            index++;
        }
        this.database.beginTransaction();
        try {
            // Ids with no row are skipped without error.
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
