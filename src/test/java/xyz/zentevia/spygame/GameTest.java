package xyz.zentevia.spygame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.game.GameParams;
import app.game.ui.GameState;
import app.settings.GameSettings;
import app.game.player.Player;
import app.ui.model.item.UiLocation;
import xyz.zentevia.spygame.categories.presentation.cagegory.CategoryActivity;
import xyz.zentevia.spygame.ui.custom_views.CardFlipView;
import xyz.zentevia.spygame.ui.game.GameActivity;
import xyz.zentevia.spygame.ui.game_creation.CreateGameActivity;
import xyz.zentevia.spygame.ui.game_end.GameEndActivity;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    /** After a game closed before its end, the next game's first card can still be flipped. */
    @Test
    public void nextGameAfterAnUnfinishedOneCanFlip() throws Exception {
        ActivityController<GameActivity> first = startGame();
        assertTrue(aCardCanFlip(first.get()));
        first.pause().stop().destroy();
        assertTrue(aCardCanFlip(startGame().get()));
    }

    /** A game from Create game (3 players): the top card flips on a tap and is swiped away, the others turn and go by themselves, then the game view comes in with its vote, and closing opens the end screen. */
    @Test
    public void cardsFlipAndGoThenTheGameViewComesIn() throws Exception {
        CreateGameActivity create = Robolectric.buildActivity(CreateGameActivity.class).setup().get();
        MenuTest.awaitSeed();
        create.findViewById(R.id.startButton).performClick();
        MenuTest.await(() -> Shadows.shadowOf(create).peekNextStartedActivity() != null);
        GameActivity game = Robolectric.buildActivity(GameActivity.class, Shadows.shadowOf(create).getNextStartedActivity()).setup().get();
        MenuTest.step();
        assertEquals(3, game.cards.size());
        ViewGroup stack = game.findViewById(R.id.cardStackView);
        // Each back shows its player's number, and the host's card says so.
        int hosts = 0;
        for (int i = 0; i < stack.getChildCount(); i++) {
            TextView number = stack.getChildAt(i).findViewById(R.id.shirtCardView).findViewById(R.id.playerNumView);
            assertTrue(number.getHeight() > 0 && number.getText().length() > 0);
            TextView badge = stack.getChildAt(i).findViewById(R.id.beginnerView);
            if (badge.getVisibility() == View.VISIBLE && badge.getText().toString().equals(game.getString(R.string.host))) hosts++;
        }
        assertEquals(1, hosts);
        View top = null;
        for (int i = 0; i < stack.getChildCount(); i++) if (stack.getChildAt(i).hasOnClickListeners()) top = stack.getChildAt(i);
        // Not yet flipped, so it stays.
        drag(stack);
        for (int i = 0; i < 10; i++) MenuTest.step();
        assertTrue(top.isAttachedToWindow());
        top.performClick();
        for (int i = 0; i < 10; i++) MenuTest.step();
        drag(stack);
        MenuTest.step();
        assertFalse(top.isAttachedToWindow());
        // Each later card turns by itself after 3 s and counts as gone, and leaves 5 s later; then the game view fades in.
        for (int i = 0; i < 115; i++) MenuTest.step();
        assertEquals(View.GONE, stack.getVisibility());
        assertEquals(View.VISIBLE, game.findViewById(R.id.gameProcessContainer).getVisibility());
        // The game view starts the vote: its dialog shows for ten seconds, and the result waits in GameState.
        Dialog voting = ShadowDialog.getLatestDialog();
        assertTrue(voting.isShowing());
        assertEquals(game.getString(R.string.voting), ((TextView) voting.findViewById(R.id.messageView)).getText().toString());
        for (int i = 0; i < 100; i++) MenuTest.step();
        assertFalse(voting.isShowing());
        GameState.alertDialog.show();
        assertTrue(((TextView) GameState.alertDialog.findViewById(android.R.id.message)).getText().toString().startsWith("Player No"));
        GameState.alertDialog.dismiss();
        game.findViewById(R.id.closeButton).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        MenuTest.step();
        assertEquals(1, Shadows.shadowOf(game).getNextStartedActivity().getStringArrayListExtra("SPY_LIST").size());
    }

    /** With suggestions on, the game view's button shows an enabled suggestion of the language, and a tap on it hides it. */
    @Test
    public void suggestButtonShowsASuggestion() throws Exception {
        UiLocation location = new UiLocation("1", Arrays.asList("Pilot", "Passenger"), "Terminal", true);
        GameActivity game = startGame(new GameParams(2, 1, false, true, location, false, false, false, "Airport")).get();
        MenuTest.awaitSeed();
        playAllCards(game);
        game.findViewById(R.id.suggestButton).performClick();
        TextView text = game.findViewById(R.id.textView);
        assertEquals(View.VISIBLE, text.getVisibility());
        assertEquals(1, CategoryListTest.count("SELECT COUNT(*) FROM Suggest WHERE isEnabled = 1 AND language = 'en' AND suggest = ?", text.getText().toString()));
        text.performClick();
        assertEquals(View.GONE, text.getVisibility());
    }

    /** The game view's timer counts down from the saved time and at the end shows the spy list. */
    @Test
    public void timerEndShowsTheSpies() throws Exception {
        new GameSettings(RuntimeEnvironment.getApplication()).saveTimerValue(2);
        // The host plays the bell as a one-second sound.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        UiLocation location = new UiLocation("1", Arrays.asList("Pilot", "Passenger"), "Terminal", true);
        GameActivity game = startGame(new GameParams(2, 1, false, false, location, true, false, false, "Airport")).get();
        playAllCards(game);
        game.findViewById(R.id.startPauseButton).performClick();
        for (int i = 0; i < 35; i++) MenuTest.step();
        TextView spies = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertTrue(spies.getText().toString().matches("Player \\d\n"));
    }

    /** Once every card was seen, the close button's confirm opens the end screen with the spies' numbers. */
    @Test
    public void closeAfterTheCardsOpensTheEndScreen() throws Exception {
        UiLocation location = new UiLocation("1", Arrays.asList("Pilot", "Passenger"), "Terminal", true);
        GameActivity game = startGame(new GameParams(2, 1, false, false, location, false, false, false, "Airport")).get();
        playAllCards(game);
        game.findViewById(R.id.closeButton).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        MenuTest.step();
        Intent end = Shadows.shadowOf(game).getNextStartedActivity();
        assertEquals(GameEndActivity.class.getName(), end.getComponent().getClassName());
        int spy = game.cards.get(0) instanceof Player.Spy ? 1 : 2;
        assertEquals(Arrays.asList("Player " + spy), end.getStringArrayListExtra("SPY_LIST"));
    }

    private static void playAllCards(GameActivity game) throws InterruptedException {
        ViewGroup stack = game.findViewById(R.id.cardStackView);
        for (int i = 0; i < stack.getChildCount(); i++) {
            if (stack.getChildAt(i).hasOnClickListeners()) stack.getChildAt(i).performClick();
        }
        for (int i = 0; i < 10; i++) MenuTest.step();
        drag(stack);
        MenuTest.await(() -> stack.getVisibility() == View.GONE);
        MenuTest.step();
    }

    private static void drag(View view) {
        long t = android.os.SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f, x = view.getWidth() / 2f;
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 10, android.view.MotionEvent.ACTION_MOVE, x + i * view.getWidth() / 10f, y, 0));
        }
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 500, android.view.MotionEvent.ACTION_UP, x + view.getWidth(), y, 0));
    }

    /** The deal: as many spies as asked, the others the location with one of its roles each, one host, the category on every card. */
    @Test
    public void dealGivesSpiesAndLocationCards() {
        List<String> roles = Arrays.asList("Pilot", "Passenger");
        GameParams params = new GameParams(5, 2, true, false, new UiLocation("1", roles, "Terminal", true), false, true, true, "Airport");
        List<? extends Player> cards = startGame(params).get().cards;
        assertEquals(5, cards.size());
        assertEquals(2, cards.stream().filter(card -> card instanceof Player.Spy).count());
        assertEquals(1, cards.stream().filter(Player::isHost).count());
        for (Player card : cards) {
            assertEquals("Airport", card.getCategory());
            if (card instanceof Player.Usual) {
                assertEquals("Terminal", ((Player.Usual) card).getLocation());
                assertTrue(roles.contains(((Player.Usual) card).getBehavior()));
            }
        }
    }

    /** Closing before every card was seen asks first, then ends the game without the end screen. */
    @Test
    public void closeBeforeTheEndAsksThenFinishes() {
        GameActivity game = startGame().get();
        game.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        MenuTest.step();
        assertTrue(game.isFinishing());
        assertNull(Shadows.shadowOf(game).getNextStartedActivity());
    }

    /** The end screen lists the spies and the categories, shows the spy list a second later, a category row opens it, and its close ends the screen. */
    @Test
    public void endScreenShowsTheSpies() throws Exception {
        // A game whose timer did not run out, played after the bundled categories were filled in.
        GameState.timerState = 0;
        ViewGroup strip = Robolectric.buildActivity(CreateGameActivity.class).setup().get().findViewById(R.id.categoriesBoxLayout);
        MenuTest.await(() -> strip.getChildCount() > 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameEndActivity.class)
                .putExtra("SPY_LIST", new ArrayList<>(Arrays.asList("Player 2")));
        GameEndActivity end = Robolectric.buildActivity(GameEndActivity.class, intent).setup().get();
        RecyclerView list = end.findViewById(R.id.recyclerView);
        MenuTest.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        for (int i = 0; i < 11; i++) MenuTest.step();
        TextView spies = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Player 2\n", spies.getText().toString());
        // The categories group unfolds, and a category row opens that category.
        list.getChildAt(1).performClick();
        MenuTest.await(() -> list.getChildCount() > 2);
        list.getChildAt(2).performClick();
        assertEquals(CategoryActivity.class.getName(), Shadows.shadowOf(end).getNextStartedActivity().getComponent().getClassName());
        end.findViewById(R.id.closeButton).performClick();
        assertTrue(end.isFinishing());
    }

    /** Closed within the second before its spy list comes, the end screen shows none afterwards. */
    @Test
    public void endScreenClosedEarlyShowsNoSpyList() throws Exception {
        GameState.timerState = 0;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameEndActivity.class)
                .putExtra("SPY_LIST", new ArrayList<>(Arrays.asList("Player 2")));
        ActivityController<GameEndActivity> end = Robolectric.buildActivity(GameEndActivity.class, intent).setup();
        RecyclerView list = end.get().findViewById(R.id.recyclerView);
        MenuTest.await(() -> list.getAdapter() != null);
        end.get().findViewById(R.id.closeButton).performClick();
        end.pause().stop().destroy();
        for (int i = 0; i < 11; i++) MenuTest.step();
        assertNull(ShadowDialog.getLatestDialog());
    }

    private static ActivityController<GameActivity> startGame() {
        UiLocation location = new UiLocation("1", Arrays.asList("Pilot", "Passenger"), "Terminal", true);
        return startGame(new GameParams(4, 1, false, false, location, false, false, false, "Airport"));
    }

    private static ActivityController<GameActivity> startGame(GameParams params) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameActivity.class).putExtra("game_params", params);
        ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class, intent).setup();
        MenuTest.step();
        return game;
    }

    private static boolean aCardCanFlip(GameActivity game) {
        ViewGroup stack = game.findViewById(R.id.cardStackView);
        for (int i = 0; i < stack.getChildCount(); i++) {
            View card = stack.getChildAt(i);
            if (card instanceof CardFlipView && card.hasOnClickListeners()) return true;
        }
        return false;
    }
}
