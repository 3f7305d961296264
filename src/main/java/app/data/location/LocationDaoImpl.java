package app.data.location;

import android.database.Cursor;

import app.usercategory.db.model.CategoryLocation;
import app.usercategory.db.model.RolesConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every nullable text field is bound as SQL NULL, not passed on as a Java null.
 */
public final class LocationDaoImpl implements LocationsDao {
    public final t.s.g database;
    public final t.s.c<CategoryLocation> insertionAdapter;
    public final t.s.k nameStatement;
    public final t.s.b<CategoryLocation> updateAdapter;
    public final RolesConverter rolesConverter = new RolesConverter();
    public final t.s.k enableStatement;

    public LocationDaoImpl(t.s.g database) {
        this.database = database;
        this.insertionAdapter = new t.s.c<CategoryLocation>(database) {

            @Override
            public String b() {
                // nullif turns an id of 0 into NULL, so new locations can pass 0 and the database
                // picks the id. OR REPLACE swaps out any existing row that conflicts on a unique
                // key.
                return "INSERT OR REPLACE INTO `DbLocation` (`id`,`name`,`categoryId`,`roles`,`isEnabled`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void d(t.u.a.f statement, CategoryLocation entity) {
                CategoryLocation location = entity;
                statement.N(1, location.id);
                String name = location.name;
                if (name == null) {
                    statement.y(2);
                } else {
                    statement.p(2, name);
                }
                String categoryId = location.categoryId;
                if (categoryId == null) {
                    statement.y(3);
                } else {
                    statement.p(3, categoryId);
                }
                // Roles are stored as text; whatever fromRoles writes must be readable by toRoles
                // on the way back.
                statement.p(4, LocationDaoImpl.this.rolesConverter.fromRoles(location.roles));
                // Booleans are stored as 1 or 0. On read, any nonzero value counts as enabled.
                statement.N(5, location.isEnabled ? 1 : 0);
            }
        };
        this.updateAdapter = new t.s.b<CategoryLocation>(database) {

            @Override
            public String b() {
                // The id is both set and matched from the same location.id, so an update never
                // moves a row to a different id.
                return "UPDATE OR REPLACE `DbLocation` SET `id` = ?,`name` = ?,`categoryId` = ?,`roles` = ?,`isEnabled` = ? WHERE `id` = ?";
            }

            @Override
            public void d(t.u.a.f statement, CategoryLocation entity) {
                CategoryLocation location = entity;
                statement.N(1, location.id);
                String name = location.name;
                if (name == null) {
                    statement.y(2);
                } else {
                    statement.p(2, name);
                }
                String categoryId = location.categoryId;
                if (categoryId == null) {
                    statement.y(3);
                } else {
                    statement.p(3, categoryId);
                }
                statement.p(4, LocationDaoImpl.this.rolesConverter.fromRoles(location.roles));
                statement.N(5, location.isEnabled ? 1 : 0);
                // If no row has this id, nothing is updated and no row is inserted.
                statement.N(6, location.id);
            }
        };
        this.enableStatement = new t.s.k(database) {

            @Override
            public String b() {
                return "UPDATE DbLocation SET isEnabled = ? WHERE id = ?";
            }
        };
        this.nameStatement = new t.s.k(database) {

            @Override
            public String b() {
                return "UPDATE DbLocation SET name = ? WHERE id = ?";
            }
        };
    }

    @Override // app.data.location.LocationsDao
    public void insertAll(List<CategoryLocation> locations) {
        // The finally block runs j() even when the write throws; o() is reached only after the
        // write succeeds.
        this.database.e();
        this.database.f();
        try {
            this.insertionAdapter.e(locations);
            this.database.o();
        } finally {
            this.database.j();
        }
    }

    @Override // app.data.location.LocationsDao
    public w.a.a.b.l<List<CategoryLocation>> getLocationsByCategory(String categoryId) {
        final t.s.i query = t.s.i.e("SELECT * FROM DbLocation WHERE categoryId = ?", 1);
        query.p(1, categoryId);
        return t.s.n.k.a(this.database, false, new String[]{"DbLocation"}, new Callable<List<CategoryLocation>>() {

            @Override
            public void finalize() {
                query.g();
            }

            @Override // java.util.concurrent.Callable
            public List<CategoryLocation> call() throws Exception {
                Cursor cursor = t.s.o.b.c(LocationDaoImpl.this.database, query, false, null);
                try {
                    int idIndex = t.r.a.J(cursor, "id");
                    int nameIndex = t.r.a.J(cursor, "name");
                    int categoryIdIndex = t.r.a.J(cursor, "categoryId");
                    int rolesIndex = t.r.a.J(cursor, "roles");
                    int isEnabledIndex = t.r.a.J(cursor, "isEnabled");
                    // Sized from the cursor count so the list does not grow while rows are read.
                    ArrayList<CategoryLocation> locations = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        locations.add(new CategoryLocation(cursor.getLong(idIndex), cursor.getString(nameIndex), cursor.getString(categoryIdIndex), LocationDaoImpl.this.rolesConverter.toRoles(cursor.getString(rolesIndex)), cursor.getInt(isEnabledIndex) != 0));
                    }
                    return locations;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override // app.data.location.LocationsDao
    public void insertLocation(CategoryLocation location) {
        this.database.e();
        this.database.f();
        try {
            this.insertionAdapter.f(location);
            this.database.o();
        } finally {
            this.database.j();
        }
    }

    @Override // app.data.location.LocationsDao
    public void updateLocation(CategoryLocation location) {
        this.database.e();
        this.database.f();
        try {
            this.updateAdapter.e(location);
            this.database.o();
        } finally {
            this.database.j();
        }
    }

    @Override // app.data.location.LocationsDao
    public w.a.a.b.q<List<CategoryLocation>> getLocationsById(int id) {
        final t.s.i query = t.s.i.e("SELECT * FROM DbLocation WHERE id =?", 1);
        query.N(1, (long) id);
        Callable<List<CategoryLocation>> callable = new Callable<List<CategoryLocation>>() {

            @Override
            public void finalize() {
                query.g();
            }

            @Override // java.util.concurrent.Callable
            public List<CategoryLocation> call() throws Exception {
                Cursor cursor = t.s.o.b.c(LocationDaoImpl.this.database, query, false, null);
                try {
                    int idIndex = t.r.a.J(cursor, "id");
                    int nameIndex = t.r.a.J(cursor, "name");
                    int categoryIdIndex = t.r.a.J(cursor, "categoryId");
                    int rolesIndex = t.r.a.J(cursor, "roles");
                    int isEnabledIndex = t.r.a.J(cursor, "isEnabled");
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
        Object ignored = t.s.n.k.a_4;
        t.s.n.d wrappedCallable = new t.s.n.d(callable);
        return new w.a.a.f.e.f.a<>(wrappedCallable);
    }

    @Override // app.data.location.LocationsDao
    public void updateCategory(String categoryId, List<String> ids) {
        this.database.e();
        StringBuilder sb = new StringBuilder();
        sb.append("\n");
        sb.append("        INSERT INTO DbLocation (name, roles, categoryId, isEnabled)");
        sb.append("\n");
        sb.append("       SELECT name, roles, ");
        sb.append("?");
        sb.append(", isEnabled FROM DbLocation WHERE id IN (");
        t.s.o.c.a(sb, ids.size());
        sb.append(")");
        sb.append("\n");
        sb.append("        ");
        sb.append("\n");
        sb.append("    ");
        t.u.a.f statement = this.database.g(sb.toString());
        if (categoryId == null) {
            statement.y(1);
        } else {
            statement.p(1, categoryId);
        }
        // Index 1 is the category, so ids start binding at 2. For ids ["3","7"], the values bound
        // are 1=categoryId, 2="3", 3="7". The IN list needs exactly ids.size() placeholders.
        int index = 2;
        for (String id : ids) {
            if (id == null) {
                statement.y(index);
            } else {
                statement.p(index, id);
            }
            index++;
        }
        this.database.f();
        try {
            statement.Y();
            this.database.o();
        } finally {
            this.database.j();
        }
    }

    @Override // app.data.location.LocationsDao
    public void updateEnabled(int id, boolean enabled) {
        this.database.e();
        t.u.a.f statement = this.enableStatement.a();
        // Stored as 1 or 0, the same encoding the insert adapter uses.
        statement.N(1, enabled ? 1 : 0);
        statement.N(2, (long) id);
        this.database.f();
        try {
            statement.s();
            this.database.o();
        } finally {
            this.database.j();
            t.s.k sharedStatement = this.enableStatement;
            if (statement == sharedStatement.c) {
                sharedStatement.a_4.set(false);
            }
        }
    }

    @Override // app.data.location.LocationsDao
    public void updateName(int id, String name) {
        this.database.e();
        t.u.a.f statement = this.nameStatement.a();
        if (name == null) {
            statement.y(1);
        } else {
            statement.p(1, name);
        }
        statement.N(2, (long) id);
        this.database.f();
        try {
            statement.s();
            this.database.o();
        } finally {
            this.database.j();
            t.s.k sharedStatement = this.nameStatement;
            if (statement == sharedStatement.c) {
                sharedStatement.a_4.set(false);
            }
        }
    }

    @Override // app.data.location.LocationsDao
    public void deleteByIds(List<Integer> ids) {
        this.database.e();
        StringBuilder sb = new StringBuilder();
        sb.append("DELETE FROM DbLocation WHERE id in (");
        t.s.o.c.a(sb, ids.size());
        sb.append(")");
        t.u.a.f statement = this.database.g(sb.toString());
        // Unlike updateCategory, binding starts at 1 here, because the IN list holds the only
        // placeholders.
        int index = 1;
        for (Integer num : ids) {
            // NULL inside an IN list never matches, so a null id removes nothing.
            if (num == null) {
                statement.y(index);
            } else {
                statement.N(index, (long) num.intValue());
            }
            index++;
        }
        this.database.f();
        try {
            statement.s();
            this.database.o();
        } finally {
            this.database.j();
        }
    }
}
