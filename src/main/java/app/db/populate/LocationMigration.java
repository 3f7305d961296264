/*
 * Moves a database from schema version 2 to version 3 during Room's migration. migrate first reads
 * every row of the old Location table into memory, then drops that table and creates the new ones.
 * It then writes one user category for each distinct language and one DbLocation for each old row.
 * Finally it asks the populator to add the bundled data. The read has to come before the drop,
 * because the old rows exist only in that table.
 */
package app.db.populate;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import xyz.zentevia.spygame.R;

/**
 * Version 2 kept every location in one table, Location(location, behaviors, language, isEnabled),
 * with the roles (behaviors) joined by ';'. Version 3 keeps categories and their locations: each
 * language's old locations become one user category, and the bundled data is added as on a fresh
 * install.
 */
public final class LocationMigration extends Migration {
    public final Context context;
    public final DatabasePopulator populator;

    public LocationMigration(Context context, DatabasePopulator populator) {
        // 2 and 3 are the start and end versions; Room runs this migration only for that upgrade
        // step.
        super(2, 3);
        this.context = context;
        this.populator = populator;
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase db) {
        List<OldLocation> oldLocations = new ArrayList<>();
        // Columns are read by their position in the SELECT. A null behaviors value becomes an
        // empty string, so the migrated roles column gets "" rather than null.
        try (Cursor cursor = db.query("SELECT location, behaviors, language, isEnabled FROM Location")) {
            while (cursor.moveToNext()) {
                oldLocations.add(new OldLocation(cursor.getString(0), cursor.isNull(1) ? "" : cursor.getString(1),
                        cursor.getString(2), cursor.getInt(3)));
            }
        }
        // The CREATE statements below must match what Room expects for the version 3 entities, or
        // Room's schema check after migration fails.
        db.execSQL("DROP TABLE Location");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Suggest` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `suggest` TEXT NOT NULL, `language` TEXT NOT NULL, `isEnabled` INTEGER NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Suggest_suggest_language` ON `Suggest` (`suggest`, `language`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbUserCategory` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `backgroundImageUrl` TEXT, `color` INTEGER, `isSelected` INTEGER NOT NULL, `isAddedByUser` INTEGER NOT NULL, `version` INTEGER NOT NULL, `language` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbLikeStatus` (`categoryId` TEXT NOT NULL, `likeStatus` INTEGER NOT NULL, PRIMARY KEY(`categoryId`))");
        // DbLocation rows point to DbUserCategory through categoryId with ON DELETE CASCADE, so
        // deleting an old-locations category also removes its migrated locations.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbLocation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `roles` TEXT, `isEnabled` INTEGER NOT NULL, FOREIGN KEY(`categoryId`) REFERENCES `DbUserCategory`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // add returns true only the first time a language appears. For example, old rows in "en",
        // "en", "ru" create two categories and three locations, with categories in first-seen
        // order.
        Set<String> languages = new LinkedHashSet<>();
        for (OldLocation old : oldLocations) {
            // The category id is built from the language, so all old rows of one language land in
            // the same category.
            String categoryId = "old-locations-" + old.language;
            if (languages.add(old.language)) {
                ContentValues category = new ContentValues();
                category.put("id", categoryId);
                category.put("title", context.getString(R.string.old_locations));
                category.put("isSelected", 1);
                category.put("isAddedByUser", 1);
                category.put("version", 0);
                category.put("language", old.language);
                // CONFLICT_REPLACE overwrites any existing category with the same id instead of
                // failing.
                db.insert("DbUserCategory", SQLiteDatabase.CONFLICT_REPLACE, category);
            }
            ContentValues location = new ContentValues();
            location.put("name", old.location);
            location.put("categoryId", categoryId);
            location.put("roles", old.behaviors);
            location.put("isEnabled", old.isEnabled);
            // No id is put here, so the autoincrement key gives each migrated location a new one.
            db.insert("DbLocation", SQLiteDatabase.CONFLICT_NONE, location);
        }
        // Adds the bundled categories and suggestions as a fresh install gets them. The work runs
        // on the populator's io scheduler, not inside this method.
        populator.populate();
    }
}
