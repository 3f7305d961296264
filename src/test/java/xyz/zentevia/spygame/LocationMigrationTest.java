/*
 * Checks that locations saved by a schema-version-2 install survive the upgrade. It writes the old
 * Location table straight into the app's database file, opens CategoryListActivity, and waits
 * through CategoryListTest.awaitItem for a local entry with id old-locations-en. It then counts
 * through CategoryListTest.count that the old row sits in DbLocation under that category.
 */
package xyz.zentevia.spygame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.ui.model.item.UiEntryBase;
import xyz.zentevia.spygame.categories.presentation.categories.CategoryListActivity;

@RunWith(RobolectricTestRunner.class)
public class LocationMigrationTest {
    /** A version-2 install keeps its locations: they come back as one user category per language. */
    @Test
    public void versionTwoLocationsBecomeACategory() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        // Written under the name app-db, so the app opens this file with its old table instead of
        // making a new one.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("app-db"), null);
        old.execSQL("CREATE TABLE Location (location TEXT, behaviors TEXT, language TEXT, isEnabled INTEGER)");
        // The language value en is what the expected category id old-locations-en ends in.
        old.execSQL("INSERT INTO Location VALUES (?, ?, ?, ?)", new Object[] {"Submarine", "Captain;Cook", "en", 1});
        // Sets SQLite's user_version, which is compared on opening to pick the upgrade steps;
        // close() frees the file for the app.
        old.setVersion(2);
        old.close();

        ActivityController<CategoryListActivity> controller = Robolectric.buildActivity(CategoryListActivity.class).setup();
        assertNotNull(CategoryListTest.awaitItem(controller.get(), item -> item instanceof UiEntryBase.LocalEntry && ((UiEntryBase.LocalEntry) item).id.equals("old-locations-en")));
        controller.destroy();
        assertEquals(1, CategoryListTest.count("SELECT COUNT(*) FROM DbLocation WHERE name = 'Submarine' AND categoryId = ?", "old-locations-en"));
    }
}
