/*
 * Robolectric tests that drive the category screens and check results both in the adapter's list
 * and in the app's SQLite file. Most tests build an activity, act on its views, then poll with
 * awaitItem because loading happens off the main thread, and they check rows with count, which
 * opens the database read-only for each query. Tests on the internet tab run inside a
 * StandInServer try block and check which requests it recorded. The helpers row, tapTag and
 * remoteTab are shared, and items reads the list from the RecyclerView's differ adapter.
 */
package xyz.zentevia.spygame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import app.billing.BillingCenter;

import app.ui.model.item.UiEntryBase;
import app.ui.model.item.UiCategoryTag;
import app.ui.model.item.UiCategoryTags;
import app.ui.model.item.UiLocation;
import standin.StandInServer;
import xyz.zentevia.spygame.categories.presentation.cagegory.CategoryActivity;
import xyz.zentevia.spygame.categories.presentation.categories.CategoryListActivity;
import xyz.zentevia.spygame.common_ui.ContentStateView;
import xyz.zentevia.spygame.common_ui.likedislike.RateBarView;

@RunWith(RobolectricTestRunner.class)
public class CategoryListTest {
    /** The App's database is filled from the bundled categories, and the list screen shows them. */
    @Test
    public void listShowsBundledCategories() throws InterruptedException {
        // A null here means the bundled airport category did not appear within awaitItem's thirty
        // seconds.
        assertNotNull(bundledAirport());
        // The bundled suggestions are in the same database file.
        MenuTest.awaitSeed();
    }

    /** Opening a bundled category shows its locations from the database. */
    @Test
    public void categoryShowsItsLocations() throws InterruptedException {
        // The intent is built from the entry returned by a separate list screen that has already
        // been destroyed.
        Intent intent = CategoryActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), bundledAirport());
        ActivityController<CategoryActivity> controller = Robolectric.buildActivity(CategoryActivity.class, intent).setup();
        // If nothing matches within the wait, terminal is null and the next line fails with a
        // NullPointerException.
        UiLocation terminal = (UiLocation) awaitItem(controller.get(), item -> item instanceof UiLocation && ((UiLocation) item).getName().equals("Terminal"));
        assertTrue(terminal.getRoles().contains("Pilot"));
        controller.destroy();
    }

    /** My categories: add creates a selected user category, its checkbox stores the choice, a row opens it, delete asks and removes it with its locations. */
    @Test
    public void myCategoriesAddSelectOpenDelete() throws InterruptedException {
        ActivityController<CategoryListActivity> controller = Robolectric.buildActivity(CategoryListActivity.class).setup();
        CategoryListActivity screen = controller.get();
        MenuTest.awaitSeed();
        screen.findViewById(R.id.addCategoryButton).performClick();
        MenuTest.step();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirms with the name field left as it is, which must create no row.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        MenuTest.step();
        // An empty name creates nothing.
        assertEquals(0, count("SELECT COUNT(*) FROM DbUserCategory WHERE isAddedByUser = ? AND title = ''", "1"));
        screen.findViewById(R.id.addCategoryButton).performClick();
        MenuTest.step();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.valueText)).setText("Party");
        // This is the second dialog, now with Party typed into valueText; the new entry is
        // expected to arrive already selected.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Predicate<Object> party = item -> item instanceof UiEntryBase.LocalEntry && ((UiEntryBase.LocalEntry) item).title.equals("Party");
        assertTrue(((UiEntryBase.LocalEntry) awaitItem(screen, party)).isSelected);
        assertEquals(1, count("SELECT COUNT(*) FROM DbUserCategory WHERE isSelected = 1 AND isAddedByUser = 1 AND title = ?", "Party"));

        // Clicking the checkbox flips the entry to unselected, both in the list and in its
        // database row.
        row(screen, party).findViewById(R.id.isSelectedCheckBox).performClick();
        assertNotNull(awaitItem(screen, party.and(item -> !((UiEntryBase.LocalEntry) item).isSelected)));
        assertEquals(0, count("SELECT COUNT(*) FROM DbUserCategory WHERE isSelected = 1 AND title = ?", "Party"));

        // A row tap starts CategoryActivity; Robolectric records the intent instead of launching
        // it, so getNextStartedActivity can read it back.
        row(screen, party).performClick();
        assertEquals(CategoryActivity.class.getName(), Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        Predicate<Object> airport = item -> item instanceof UiEntryBase.LocalEntry && ((UiEntryBase.LocalEntry) item).id.equals("bundled-airport-en");
        // Deletes a bundled category rather than Party, then confirms the dialog with its positive
        // button.
        row(screen, airport).findViewById(R.id.deleteButton).performClick();
        MenuTest.step();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits until no airport entry is left in the list; the two counts then check that its
        // locations and its category row are both gone.
        MenuTest.await(() -> items(screen).stream().noneMatch(airport));
        assertEquals(0, count("SELECT COUNT(*) FROM DbLocation WHERE categoryId = ?", "bundled-airport-en"));
        assertEquals(0, count("SELECT COUNT(*) FROM DbUserCategory WHERE id = ?", "bundled-airport-en"));
        controller.destroy();
    }

    /** From the internet: the first tag of the language and its categories with their votes; a tag tap loads that tag's; without the server, the error offers a retry. */
    @Test
    public void internetTabLoadsTagsAndTheirCategories() throws Exception {
        ActivityController<CategoryListActivity> controller = Robolectric.buildActivity(CategoryListActivity.class).setup();
        CategoryListActivity screen = controller.get();
        ((TabLayout) screen.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // With tab 1 selected and no server running, loading fails, so the test waits for
        // infoButton to show and for the message to read loading_error.
        View retry = screen.findViewById(R.id.infoButton);
        MenuTest.await(() -> retry.getVisibility() == View.VISIBLE);
        assertEquals(screen.getString(R.string.loading_error), ((TextView) screen.findViewById(R.id.infoMessageView)).getText().toString());
        try (StandInServer server = StandInServer.start()) {
            // The retry runs with the server up, so the same screen has to load without being
            // rebuilt.
            retry.performClick();
            UiEntryBase.RemoteEntry sea = (UiEntryBase.RemoteEntry) awaitItem(screen, remote("remote-sea"));
            assertEquals(12, sea.likesCount);
            assertEquals(ContentStateView.LoadState.NOT_LOADED, sea.downloadingState);
            // After a successful load the info container is hidden again.
            assertEquals(View.GONE, screen.findViewById(R.id.infoContainer).getVisibility());
            assertEquals(0.8f, ((RateBarView) row(screen, remote("remote-sea")).findViewById(R.id.rateBarView)).likeRatio, 0.001f);
            // Checks that the languages call was made.
            assertTrue(server.requests.contains("api.example /v1/api/languages"));

            // Tapping the Work tag swaps the list: the office entry appears and the sea entry is
            // gone.
            tapTag(screen, "Work");
            assertNotNull(awaitItem(screen, remote("remote-office")));
            assertTrue(items(screen).stream().noneMatch(remote("remote-sea")));
        }
        controller.destroy();
    }

    /** The language button comes with the server's languages; a chosen language reloads the tab in it and shows its code on the flag. */
    @Test
    public void languageButtonReloadsInTheChosenLanguage() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            // remoteTab builds a fresh screen, already on the internet tab, while the server is
            // up.
            CategoryListActivity screen = remoteTab();
            View button = screen.findViewById(R.id.languageButton);
            // The language button is not usable until the server's languages arrive, so the test
            // waits for it to become visible before clicking.
            MenuTest.await(() -> button.getVisibility() == View.VISIBLE);
            button.performClick();
            MenuTest.step();
            // SettingsTest.find picks the language list out of the dialog's view tree, and the
            // step after it comes before getChildAt(0) reads the first row.
            RecyclerView languages = SettingsTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class);
            MenuTest.step();
            // The server lists Russian first.
            languages.getChildAt(0).performClick();
            assertNotNull(awaitItem(screen, remote("remote-sea-ru")));
            // The flag icon is requested for the chosen language code.
            assertTrue(server.requests.contains("cdn.example /icons/ru.png"));
        }
    }

    /** Download: bought, at once; else the dialog's ad, watched, downloads, and the purchase, cancelled, leaves it remote. */
    @Test
    public void downloadStoresTheCategoryWithItsLocations() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            CategoryListActivity screen = remoteTab();
            // The result is ignored: if the entry never arrives, row fails on its
            // findFirst().get().
            awaitItem(screen, remote("remote-sea"));
            ((ContentStateView) row(screen, remote("remote-sea")).findViewById(R.id.contentStateButton)).performClick();
            MenuTest.step();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            // Neutral button first: the dialog closes and no category row is stored.
            dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
            MenuTest.step();
            assertEquals(0, count("SELECT COUNT(*) FROM DbUserCategory WHERE id = ?", "remote-sea"));
            ((ContentStateView) row(screen, remote("remote-sea")).findViewById(R.id.contentStateButton)).performClick();
            MenuTest.step();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The second attempt takes the positive button; the entry must reach LOADED and its
            // three locations must be stored.
            assertNotNull(awaitItem(screen, remote("remote-sea").and(item -> ((UiEntryBase.RemoteEntry) item).downloadingState == ContentStateView.LoadState.LOADED)));
            assertEquals(3, count("SELECT COUNT(*) FROM DbLocation WHERE categoryId = ?", "remote-sea"));

            // Writes the purchase flag straight into BillingCenter's preferences with commit,
            // which writes synchronously, so it is in place before the next click.
            BillingCenter.prefrences.edit().putBoolean("is_purchased", true).commit();
            tapTag(screen, "Work");
            awaitItem(screen, remote("remote-office"));
            ((ContentStateView) row(screen, remote("remote-office")).findViewById(R.id.contentStateButton)).performClick();
            // With the flag set, the test presses no dialog button before waiting for LOADED.
            assertNotNull(awaitItem(screen, remote("remote-office").and(item -> ((UiEntryBase.RemoteEntry) item).downloadingState == ContentStateView.LoadState.LOADED)));
            assertEquals(1, count("SELECT COUNT(*) FROM DbUserCategory WHERE id = ?", "remote-office"));
        }
    }

    /**
     * Each call builds and destroys its own list screen, so the returned entry comes from a screen
     * that no longer exists; the result is null if the airport never showed up.
     */
    private static UiEntryBase.LocalEntry bundledAirport() throws InterruptedException {
        // Each screen is destroyed at the end, which releases the category component it holds.
        ActivityController<CategoryListActivity> controller = Robolectric.buildActivity(CategoryListActivity.class).setup();
        Object found = awaitItem(controller.get(), item -> item instanceof UiEntryBase.LocalEntry && ((UiEntryBase.LocalEntry) item).id.equals("bundled-airport-en"));
        controller.destroy();
        return (UiEntryBase.LocalEntry) found;
    }

    /** Opens the categories screen on its internet tab. */
    static CategoryListActivity remoteTab() {
        // setup creates, starts and resumes the activity before the tab switch; callers wait for
        // the tab's content themselves.
        CategoryListActivity screen = Robolectric.buildActivity(CategoryListActivity.class).setup().get();
        ((TabLayout) screen.findViewById(R.id.tabLayout)).getTabAt(1).select();
        return screen;
    }

    /**
     * Matches remote entries by id only, so callers can add conditions with and(), such as the
     * download state.
     */
    static Predicate<Object> remote(String id) {
        return item -> item instanceof UiEntryBase.RemoteEntry && ((UiEntryBase.RemoteEntry) item).id.equals(id);
    }

    /** Taps the chip of the named tag in the tag row, once the tags are loaded. */
    static void tapTag(Activity screen, String name) throws InterruptedException {
        // Waits for the tags row to hold the named tag before searching the views, since the chip
        // text does not exist until then.
        awaitItem(screen, item -> item instanceof UiCategoryTags && ((UiCategoryTags) item).tags.stream().anyMatch(tag -> tag instanceof UiCategoryTag && ((UiCategoryTag) tag).name.equals(name)));
        ArrayList<View> found = new ArrayList<>();
        RecyclerView chips = (RecyclerView) row(screen, item -> item instanceof UiCategoryTags);
        // Finds views by their text inside the chips list; found.get(0) throws if no laid-out chip
        // shows the name, and the click goes to the whole item view that holds it.
        chips.findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
        chips.findContainingItemView(found.get(0)).performClick();
    }

    /** The row view of the first matching item, scrolled into view and laid out. */
    static View row(Activity screen, Predicate<Object> match) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The position comes from indexOf on the first match, so when items are equal the earliest
        // one wins.
        int position = items(screen).indexOf(items(screen).stream().filter(match).findFirst().get());
        // Scrolling and a step come first so that the view holder exists;
        // findViewHolderForAdapterPosition returns null for a row that is not laid out.
        list.scrollToPosition(position);
        MenuTest.step();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static List<?> items(Activity screen) {
        // Returns the differ's current list, not one still being diffed, which is why callers idle
        // the main looper before reading it.
        return ((AsyncListDifferDelegationAdapter<?>) ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter()).getItems();
    }

    /** Counts rows in the database file the app opened. */
    static long count(String sql, String arg) {
        // Opens the app-db file read-only for each query and closes it in finally, even when the
        // query throws.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getDatabasePath("app-db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try {
            return DatabaseUtils.longForQuery(db, sql, new String[] {arg});
        } finally {
            db.close();
        }
    }

    /** The database is read off the main thread: idles the main looper until the list holds a match, for up to thirty seconds. */
    static Object awaitItem(Activity activity, Predicate<Object> match) throws InterruptedException {
        // 600 rounds, each idling the looper and then sleeping 50 ms, make up the thirty-second
        // limit (600 × 50 = 30000 ms); each round scans the whole list and returns the first
        // match.
        for (int i = 0; i < 600; i++) {
            ShadowLooper.idleMainLooper();
            for (Object item : items(activity)) {
                if (match.test(item)) return item;
            }
            Thread.sleep(50);
        }
        // Returns null on timeout instead of failing, so each caller decides how to assert.
        return null;
    }
}
