/*
 * Checks the create-game screen under Robolectric: the players, spies, timer and option pickers,
 * the strip of selected categories, and the Start button, which launches the game with a
 * GameParams extra. Each test opens a fresh screen through open(), which waits for the seed; the
 * screen keeps earlier choices, so a reopened one shows the saved values. Started activities are
 * read from the shadow activity's intents, and frames are paused before every test.
 */
package xyz.zentevia.spygame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.slider.RangeSlider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import app.game.GameParams;
import kotlin.ranges.IntRange;
import xyz.zentevia.spygame.categories.presentation.cagegory.CategoryActivity;
import xyz.zentevia.spygame.categories.presentation.categories.CategoryListActivity;
import xyz.zentevia.spygame.ui.custom_views.BoolPickerView;
import xyz.zentevia.spygame.ui.custom_views.PlayersPickerView;
import xyz.zentevia.spygame.ui.custom_views.SpiesPickerView;
import xyz.zentevia.spygame.ui.custom_views.TimerPickerView;
import xyz.zentevia.spygame.ui.game.GameActivity;
import xyz.zentevia.spygame.ui.game_creation.CreateGameActivity;

@RunWith(RobolectricTestRunner.class)
public class CreateGameTest {
    @Before
    public void pauseFrames() {
        // With the choreographer paused, frame callbacks run only as the looper's clock moves, so
        // animations cannot run ahead of the test's actions.
        ShadowChoreographer.setPaused(true);
    }

    /** Start deals a location of a selected category into the game with the chosen options, and the choices come back next time. */
    @Test
    public void startOpensTheGameWithItsParams() throws Exception {
        CreateGameActivity screen = open();
        PlayersPickerView players = screen.findViewById(R.id.playersCountView);
        // The defaults are 3 players, 1 spy and 60 seconds.
        assertEquals(3, players.getCount());
        assertEquals(1, ((SpiesPickerView) screen.findViewById(R.id.spiesCountView)).getCount());
        assertEquals(60, ((TimerPickerView) screen.findViewById(R.id.timerView)).getDurationSec());
        // One + makes 4 players, the count the params are checked for below.
        players.findViewById(R.id.increaseButton).performClick();
        screen.findViewById(R.id.startButton).performClick();
        // The intent only peeks here, so getNextStartedActivity can still take it on the next
        // line.
        MenuTest.await(() -> Shadows.shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), next.getComponent().getClassName());
        // The params travel as a Serializable extra under "game_params".
        GameParams params = (GameParams) next.getSerializableExtra("game_params");
        assertEquals(4, params.getPlayersCount());
        assertEquals(1, params.getSpiesCount());
        assertNotNull(params.getLocation().getName());
        assertTrue(params.getCategory().length() > 0);
        // Reopened, the screen shows the saved count, and + goes on from it.
        PlayersPickerView restored = open().findViewById(R.id.playersCountView);
        // The saved count is shown as text in the picker.
        assertEquals("4", ((TextView) restored.findViewById(R.id.totalCountView)).getText().toString());
        restored.findViewById(R.id.increaseButton).performClick();
        assertEquals(5, restored.getCount());
    }

    /** Players and spies stay within their bounds, and the spies' maximum follows the players. */
    @Test
    public void countsStayWithinTheirBounds() throws Exception {
        CreateGameActivity screen = open();
        PlayersPickerView players = screen.findViewById(R.id.playersCountView);
        SpiesPickerView spies = screen.findViewById(R.id.spiesCountView);
        // One − from the default must land exactly on the players' minimum.
        players.findViewById(R.id.decreaseButton).performClick();
        assertEquals(players.getMin(), players.getCount());
        // Five + on spies is capped at the players count.
        for (int i = 0; i < 5; i++) spies.findViewById(R.id.increaseButton).performClick();
        assertEquals(players.getCount(), spies.getCount());
        players.findViewById(R.id.increaseButton).performClick();
        // Raising the players raises the spies' maximum to the new count.
        assertEquals(players.getCount(), spies.getMax());
        // Nine − stops at one spy, never zero.
        for (int i = 0; i < 9; i++) spies.findViewById(R.id.decreaseButton).performClick();
        assertEquals(1, spies.getCount());
    }

    /** "Random" takes a range from the slider dialog, and the game then draws its spy count from it. */
    @Test
    public void randomSpiesDrawFromTheChosenRange() throws Exception {
        CreateGameActivity screen = open();
        // Four players give the spies a maximum of 4, so the range 2–3 fits.
        screen.findViewById(R.id.playersCountView).findViewById(R.id.increaseButton).performClick();
        SpiesPickerView spies = screen.findViewById(R.id.spiesCountView);
        spies.findViewById(R.id.randomButton).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((RangeSlider) dialog.findViewById(R.id.rangeSlider)).setValues(2f, 3f);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        MenuTest.step();
        assertTrue(spies.getRandom());
        assertEquals(new IntRange(2, 3), spies.getRandomRange());
        screen.findViewById(R.id.startButton).performClick();
        MenuTest.await(() -> Shadows.shadowOf(screen).peekNextStartedActivity() != null);
        int drawn = ((GameParams) Shadows.shadowOf(screen).getNextStartedActivity().getSerializableExtra("game_params")).getSpiesCount();
        // The drawn count lies within the inclusive range, so only 2 or 3 are allowed.
        assertTrue(drawn == 2 || drawn == 3);
        // Reopened, the screen shows the saved range.
        assertEquals("2–3", ((TextView) open().findViewById(R.id.spiesCountView).findViewById(R.id.totalCountView)).getText().toString());
    }

    /** The online option hides the suggestions and timer pickers, and an option row toggles its box. */
    @Test
    public void onlineHidesSuggestionsAndTimer() throws Exception {
        CreateGameActivity screen = open();
        BoolPickerView online = screen.findViewById(R.id.isOnlineView);
        // A click on the whole option row toggles it, like a click on its box.
        online.findViewById(R.id.container).performClick();
        assertTrue(online.getChecked());
        assertEquals(View.GONE, screen.findViewById(R.id.withSuggestsView).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.timerView).getVisibility());
        // Tapping the box itself toggles the option back, and the timer returns.
        online.findViewById(R.id.stateBox).performClick();
        assertFalse(online.getChecked());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.timerView).getVisibility());
    }

    /** The timer value opens the minutes and seconds picker, and OK commits minutes * 60 + seconds. */
    @Test
    public void timerPickerCommitsMinutesAndSeconds() throws Exception {
        CreateGameActivity screen = open();
        TimerPickerView timer = screen.findViewById(R.id.timerView);
        timer.findViewById(R.id.timerValueView).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((NumberPicker) dialog.findViewById(R.id.minutesPicker)).setValue(2);
        ((NumberPicker) dialog.findViewById(R.id.secondsPicker)).setValue(5);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        MenuTest.step();
        // Two minutes and five seconds give 2 * 60 + 5 = 125.
        assertEquals(125, timer.getDurationSec());
        // The timer row's container also toggles: the timer starts checked, and one click turns it
        // off.
        timer.findViewById(R.id.container).performClick();
        assertFalse(timer.getChecked());
    }

    /** The strip has a tile per selected category and a trailing add tile; a tile opens its category, × deselects it. */
    @Test
    public void categoriesStripFollowsTheSelection() throws Exception {
        CreateGameActivity screen = open();
        ViewGroup strip = screen.findViewById(R.id.categoriesBoxLayout);
        // The strip fills in asynchronously; more than one child means at least one category tile
        // besides the add tile.
        MenuTest.await(() -> strip.getChildCount() > 1);
        int tiles = strip.getChildCount();
        // The last child is the add tile, which opens the category list.
        strip.getChildAt(tiles - 1).findViewById(R.id.categoryItemContainer).performClick();
        assertEquals(CategoryListActivity.class.getName(), Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The first child is a category tile, which opens that category.
        strip.getChildAt(0).findViewById(R.id.categoryItemContainer).performClick();
        assertEquals(CategoryActivity.class.getName(), Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        strip.getChildAt(0).findViewById(R.id.removeCategoryButton).performClick();
        // The × removes exactly one tile.
        MenuTest.await(() -> strip.getChildCount() == tiles - 1);
        // The header collapses the strip.
        screen.findViewById(R.id.showCategoriesContainer).performClick();
        assertEquals(View.GONE, strip.getVisibility());
    }

    private static CreateGameActivity open() throws InterruptedException {
        // setup() runs the lifecycle to resume, and awaitSeed runs before the screen is returned,
        // so callers can use the pickers right away.
        CreateGameActivity screen = Robolectric.buildActivity(CreateGameActivity.class).setup().get();
        MenuTest.awaitSeed();
        return screen;
    }
}
