package xyz.zentevia.spygame;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.Predicate;

import app.ui.model.item.UiEntryBase;
import app.ui.model.item.UiLocation;
import xyz.zentevia.spygame.categories.presentation.cagegory.CategoryActivity;
import xyz.zentevia.spygame.categories.presentation.categories.CategoryListActivity;

@RunWith(RobolectricTestRunner.class)
public class CategoryListTest {
    /** The App's database is filled from the bundled categories, and the list screen shows them. */
    @Test
    public void listShowsBundledCategories() throws InterruptedException {
        assertNotNull(bundledAirport());
        // The bundled suggestions are in the same database file.
        assertTrue(count("SELECT COUNT(*) FROM Suggest WHERE language = ?", "en") > 0);
    }

    /** Opening a bundled category shows its locations from the database. */
    @Test
    public void categoryShowsItsLocations() throws InterruptedException {
        Intent intent = CategoryActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), bundledAirport());
        ActivityController<CategoryActivity> controller = Robolectric.buildActivity(CategoryActivity.class, intent).setup();
        UiLocation terminal = (UiLocation) awaitItem(controller.get(), item -> item instanceof UiLocation && ((UiLocation) item).getName().equals("Terminal"));
        assertTrue(terminal.getRoles().contains("Pilot"));
        controller.destroy();
    }

    private static UiEntryBase.LocalEntry bundledAirport() throws InterruptedException {
        // Each screen is destroyed at the end, which releases the category component it holds.
        ActivityController<CategoryListActivity> controller = Robolectric.buildActivity(CategoryListActivity.class).setup();
        Object found = awaitItem(controller.get(), item -> item instanceof UiEntryBase.LocalEntry && ((UiEntryBase.LocalEntry) item).id.equals("bundled-airport-en"));
        controller.destroy();
        return (UiEntryBase.LocalEntry) found;
    }

    /** Counts rows in the database file the app opened. */
    static long count(String sql, String arg) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getDatabasePath("app-db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try {
            return DatabaseUtils.longForQuery(db, sql, new String[] {arg});
        } finally {
            db.close();
        }
    }

    /** The database is read off the main thread: idles the main looper until the list holds a match, for up to ten seconds. */
    static Object awaitItem(Activity activity, Predicate<Object> match) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            for (Object item : ((AsyncListDifferDelegationAdapter<?>) list.getAdapter()).getItems()) {
                if (match.test(item)) return item;
            }
            Thread.sleep(50);
        }
        return null;
    }
}
