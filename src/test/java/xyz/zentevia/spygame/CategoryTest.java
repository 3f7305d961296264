/*
 * Drives the category screen under Robolectric. Most tests create a user category through the
 * category list's add dialog, open it from its row, then work the screen with clicks, touches sent
 * to the window and dialog input; the remote tests instead open a category from the list's remote
 * tab while a StandInServer runs. Each result is checked twice: in the shown items, found through
 * CategoryListTest's row and awaitItem, and in the database through SQL counts. The dialog helpers
 * act on whatever ShadowDialog reports as the latest dialog, so each must run only after the step
 * that shows its dialog.
 */
package xyz.zentevia.spygame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static xyz.zentevia.spygame.CategoryListTest.awaitItem;
import static xyz.zentevia.spygame.CategoryListTest.count;
import static xyz.zentevia.spygame.CategoryListTest.row;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import app.ui.model.item.UiLocation;
import standin.StandInServer;
import xyz.zentevia.spygame.categories.presentation.cagegory.CategoryActivity;
import xyz.zentevia.spygame.categories.presentation.categories.CategoryListActivity;
import xyz.zentevia.spygame.common_ui.likedislike.LikeDislikeView;

@RunWith(RobolectricTestRunner.class)
public class CategoryTest {
    /** A user category: add a location, rename it, switch it off, delete it; each change is stored and shown. */
    @Test
    public void locationsAreAddedRenamedSwitchedAndDeleted() throws Exception {
        CategoryActivity screen = newUserCategory("Home");
        addLocation(screen, "Kitchen");
        // Tapping the row opens an option list: index 1 leads to the name prompt that input fills,
        // and index 0, used further down, deletes the location.
        row(screen, location("Kitchen")).performClick();
        option(1);
        input("Garden");
        awaitItem(screen, location("Garden"));
        // Checks the stored row, not just the shown item, and that the renamed location is still
        // enabled.
        assertEquals(1, count("SELECT COUNT(*) FROM DbLocation WHERE isEnabled = 1 AND name = ?", "Garden"));
        row(screen, location("Garden")).findViewById(R.id.locationEnabledSwitch).performClick();
        // The switch's change reaches the database after the click returns, so the test waits for
        // it rather than asserting at once.
        MenuTest.await(() -> count("SELECT COUNT(*) FROM DbLocation WHERE isEnabled = 0 AND name = ?", "Garden") == 1);
        row(screen, location("Garden")).performClick();
        option(0);
        MenuTest.await(() -> count("SELECT COUNT(*) FROM DbLocation WHERE name = ?", "Garden") == 0);
    }

    /** The roles dialog adds a role without its ';' and deletes it, stored on the location. */
    @Test
    public void rolesAreAddedAndDeleted() throws Exception {
        CategoryActivity screen = newUserCategory("Work");
        addLocation(screen, "Office");
        // The marker opens the roles dialog; its reference is kept because the delete step later
        // reads its recycler.
        row(screen, location("Office")).findViewById(R.id.markerView).performClick();
        MenuTest.step();
        Dialog roles = ShadowDialog.getLatestDialog();
        roles.findViewById(R.id.addButton).performClick();
        MenuTest.step();
        // The trailing ';' is typed on purpose: the count below expects a stored roles value of
        // exactly "Boss", so the separator must not be kept.
        input("Boss;");
        assertNotNull(awaitItem(screen, location("Office").and(item -> ((UiLocation) item).getRoles() != null && ((UiLocation) item).getRoles().contains("Boss"))));
        assertEquals(1, count("SELECT COUNT(*) FROM DbLocation WHERE roles = ?", "Boss"));
        RecyclerView list = roles.findViewById(R.id.rolesRecycler);
        // The step lets the recycler show the new role before its first child is read.
        MenuTest.step();
        list.getChildAt(0).findViewById(R.id.deleteButton).performClick();
        // With its only role gone, the location's roles may be stored as NULL or as an empty
        // string, so both pass.
        MenuTest.await(() -> count("SELECT COUNT(*) FROM DbLocation WHERE name = ? AND (roles IS NULL OR roles = '')", "Office") == 1);
    }

    /** The checkbox selects the category for games; the choice is stored and stays shown. */
    @Test
    public void checkboxSelectsForGames() throws Exception {
        CategoryActivity screen = newUserCategory("Trip");
        CheckBox box = screen.findViewById(R.id.isSelectedCheckBox);
        // A newly created category starts out selected for games.
        assertTrue(box.isChecked());
        box.performClick();
        MenuTest.await(() -> count("SELECT COUNT(*) FROM DbUserCategory WHERE isSelected = 0 AND title = ?", "Trip") == 1);
        // Adding a location refreshes the screen, so the assertion below checks that the refresh
        // keeps the box unticked.
        addLocation(screen, "Station");
        assertFalse(box.isChecked());
    }

    /** Edit: the dialog's name and description are stored and shown; an empty name changes nothing. */
    @Test
    public void editStoresNameAndDescription() throws Exception {
        CategoryActivity screen = newUserCategory("Draft");
        // Tapped through touch rather than performClick, so a view covering the button would take
        // the tap, as it would from a user.
        touch(screen.findViewById(R.id.editButton));
        MenuTest.step();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.valueText)).setText("");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        MenuTest.step();
        touch(screen.findViewById(R.id.editButton));
        MenuTest.step();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.valueText)).setText("Final");
        ((TextView) dialog.findViewById(R.id.descriptionText)).setText("Places at home");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        MenuTest.await(() -> count("SELECT COUNT(*) FROM DbUserCategory WHERE description = 'Places at home' AND title = ?", "Final") == 1);
        MenuTest.await(() -> "Places at home".equals(((TextView) screen.findViewById(R.id.descriptionView)).getText().toString()));
        // Renaming changes the existing row's title rather than adding a second category.
        assertEquals(0, count("SELECT COUNT(*) FROM DbUserCategory WHERE title = ?", "Draft"));
    }

    /** Edit mode: selected locations are copied to another category, made a new category, then deleted. */
    @Test
    public void selectedLocationsAreCopiedMadeANewCategoryAndDeleted() throws Exception {
        CategoryActivity screen = newUserCategory("Source");
        addLocation(screen, "Cellar");
        longPress(screen, location("Cellar"));
        touch(screen.findViewById(R.id.editButton));
        // In selection mode the edit button offers a list: 0 copies to another category, 1 makes a
        // new category, 2 deletes.
        option(0);
        // The chooser comes once the categories are read.
        MenuTest.await(() -> screen.getString(R.string.choose_category).equals(((TextView) ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString()));
        ListView targets = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Scans the chooser for the "Airport" entry; if there is none, getItem runs past the end
        // and the test fails with an exception.
        int airport = 0;
        while (!targets.getAdapter().getItem(airport).toString().equals("Airport")) airport++;
        targets.performItemClick(targets.getAdapter().getView(airport, null, targets), airport, airport);
        // The bundled Airport category has the id 'bundled-airport-en'; the copy lands there while
        // the original stays in Source.
        MenuTest.await(() -> count("SELECT COUNT(*) FROM DbLocation WHERE categoryId = 'bundled-airport-en' AND name = ?", "Cellar") == 1);
        MenuTest.await(() -> screen.getString(R.string.locations_copied).equals(snackbar(screen)));

        // Each action begins with its own long press and edit tap.
        longPress(screen, location("Cellar"));
        touch(screen.findViewById(R.id.editButton));
        option(1);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.valueText)).setText("Copy");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The join ties the copied location to the category titled "Copy", not to Source or
        // Airport.
        MenuTest.await(() -> count("SELECT COUNT(*) FROM DbLocation l JOIN DbUserCategory c ON l.categoryId = c.id WHERE l.name = 'Cellar' AND c.title = ?", "Copy") == 1);
        MenuTest.await(() -> screen.getString(R.string.category_created).equals(snackbar(screen)));

        longPress(screen, location("Cellar"));
        touch(screen.findViewById(R.id.editButton));
        option(2);
        // Only Source's locations are counted, so the copies made in Airport and Copy do not
        // affect this check.
        MenuTest.await(() -> count("SELECT COUNT(*) FROM DbLocation l JOIN DbUserCategory c ON l.categoryId = c.id WHERE l.name = 'Cellar' AND c.title = ?", "Source") == 0);
    }

    /** Delete asks, removes the category with its locations and closes the screen. */
    @Test
    public void deleteRemovesTheCategoryAndCloses() throws Exception {
        CategoryActivity screen = newUserCategory("Gone");
        addLocation(screen, "Attic");
        // On a user category, this button opens the delete confirmation.
        touch(screen.findViewById(R.id.contentStateButton));
        MenuTest.step();
        TextView yes = ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE);
        // The confirmation's button stands out from the dialog's dark window.
        assertNotEquals(screen.getColor(R.color.colorPrimary), yes.getCurrentTextColor());
        yes.performClick();
        // The activity finishing is the sign that the screen closed after the delete.
        MenuTest.await(screen::isFinishing);
        assertEquals(0, count("SELECT COUNT(*) FROM DbUserCategory WHERE title = ?", "Gone"));
        // The category's locations are removed along with it.
        assertEquals(0, count("SELECT COUNT(*) FROM DbLocation WHERE name = ?", "Attic"));
    }

    /** A category from the internet shows its locations read-only; a like goes to the server and is stored; the watched ad downloads it. */
    @Test
    public void remoteCategoryIsLikedAndDownloaded() throws Exception {
        // Try-with-resources closes the server once the test ends.
        try (StandInServer server = StandInServer.start()) {
            CategoryListActivity list = CategoryListTest.remoteTab();
            Predicate<Object> sea = CategoryListTest.remote("remote-sea");
            awaitItem(list, sea);
            row(list, sea).performClick();
            // The row's click only records the started intent; the test builds the category
            // activity from it.
            CategoryActivity screen = open(Shadows.shadowOf(list).getNextStartedActivity());
            assertNotNull(awaitItem(screen, location("Beach")));
            // A remote category hides the add button, so its locations cannot be added to.
            assertEquals(View.GONE, screen.findViewById(R.id.addLocationButton).getVisibility());

            ((LikeDislikeView) screen.findViewById(R.id.likeDislikeView)).likeView.performClick();
            MenuTest.await(() -> count("SELECT COUNT(*) FROM DbLikeStatus WHERE categoryId = ?", "remote-sea") == 1);
            // The server's request log holds entries written as host, a space, then path.
            assertTrue(server.requests.contains("api.example /v1/api/category/like"));

            // For a remote category, this button and its confirmation download it: all three of
            // remote-sea's locations are then stored.
            touch(screen.findViewById(R.id.contentStateButton));
            MenuTest.step();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            MenuTest.await(() -> count("SELECT COUNT(*) FROM DbLocation WHERE categoryId = ?", "remote-sea") == 3);
        }
    }

    /** A category from the internet opened once the server is gone shows the loading error instead of its content. */
    @Test
    public void remoteCategoryWithoutTheServerShowsTheError() throws Exception {
        // The intent is captured while the server runs and is used after the server closes, so the
        // screen loads with nothing answering.
        Intent office;
        try (StandInServer server = StandInServer.start()) {
            CategoryListActivity list = CategoryListTest.remoteTab();
            Predicate<Object> remoteOffice = CategoryListTest.remote("remote-office");
            // The office category is reached through the "Work" tag filter.
            CategoryListTest.tapTag(list, "Work");
            awaitItem(list, remoteOffice);
            row(list, remoteOffice).performClick();
            office = Shadows.shadowOf(list).getNextStartedActivity();
        }
        CategoryActivity screen = open(office);
        TextView info = screen.findViewById(R.id.infoView);
        MenuTest.await(() -> screen.getString(R.string.loading_error).equals(info.getText().toString()));
        assertEquals(View.GONE, screen.findViewById(R.id.content).getVisibility());
    }

    /** Creates a user category through the list's add dialog and opens it from its row, as a user does. */
    private static CategoryActivity newUserCategory(String name) throws InterruptedException {
        // setup() runs the activity through create, start and resume; the seed must be in place
        // before the add button is used.
        CategoryListActivity list = Robolectric.buildActivity(CategoryListActivity.class).setup().get();
        MenuTest.awaitSeed();
        list.findViewById(R.id.addCategoryButton).performClick();
        MenuTest.step();
        input(name);
        // Matches only local entries, by exact title, so remote or bundled entries with the same
        // name do not count.
        Predicate<Object> created = item -> item instanceof app.ui.model.item.UiEntryBase.LocalEntry && ((app.ui.model.item.UiEntryBase.LocalEntry) item).title.equals(name);
        awaitItem(list, created);
        row(list, created).performClick();
        CategoryActivity screen = open(Shadows.shadowOf(list).getNextStartedActivity());
        // The add button's visibility marks a user category that has finished loading.
        MenuTest.await(() -> screen.findViewById(R.id.addLocationButton).getVisibility() == View.VISIBLE);
        return screen;
    }

    /**
     * Builds and resumes the category screen from a captured intent; it does not wait for any
     * content.
     */
    private static CategoryActivity open(Intent intent) {
        return Robolectric.buildActivity(CategoryActivity.class, intent).setup().get();
    }

    private static void addLocation(CategoryActivity screen, String name) throws InterruptedException {
        touch(screen.findViewById(R.id.addLocationButton));
        MenuTest.step();
        input(name);
        // Returns only once the new location is shown, so callers can find its row right away.
        assertNotNull(awaitItem(screen, location(name)));
    }

    /** Taps the button as a finger does: a touch at its place on screen, given to the window, which a covering view would take. */
    private static void touch(View button) {
        // The window position plus half the size gives the centre: a button at (100, 200), 80 by
        // 40, is touched at (140, 220).
        int[] at = new int[2];
        button.getLocationInWindow(at);
        float x = at[0] + button.getWidth() / 2f;
        float y = at[1] + button.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Sent to the root view, so touch dispatch picks whichever view lies on top at that point.
        button.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down, so the gesture is a tap, not a long press.
        button.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        MenuTest.step();
    }

    private static Predicate<Object> location(String name) {
        // Items of any other type never match, and the name must match exactly.
        return item -> item instanceof UiLocation && ((UiLocation) item).getName().equals(name);
    }

    /** Types into the latest dialog's text field and confirms it. */
    private static void input(String text) {
        // Expects the latest dialog to be an AlertDialog with a valueText field; otherwise the
        // cast or the setText call throws.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.valueText)).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        MenuTest.step();
    }

    /** Picks an item of the latest list dialog. */
    private static void option(int index) {
        // Steps first so the list dialog opened by the preceding tap exists before it is read.
        MenuTest.step();
        ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // A fresh item view is built for the position, which doubles as the row id.
        options.performItemClick(options.getAdapter().getView(index, null, options), index, index);
        MenuTest.step();
    }

    /** Holds a finger on the item's row until the long press starts the selection. */
    private static void longPress(CategoryActivity screen, Predicate<Object> item) {
        View row = row(screen, item);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        long now = SystemClock.uptimeMillis();
        // getX and getY are relative to the recycler, which is why the events go to the recycler
        // and not to the root view.
        float x = row.getX() + row.getWidth() / 2f;
        float y = row.getY() + row.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Idling the main looper for a second between down and up lasts longer than the platform's
        // long-press timeout.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        list.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        MenuTest.step();
    }

    private static String snackbar(CategoryActivity screen) {
        View text = screen.findViewById(com.google.android.material.R.id.snackbar_text);
        // Returns null while no snackbar is shown, so the awaits comparing against it keep
        // waiting.
        return text == null ? null : ((TextView) text).getText().toString();
    }
}
