package xyz.zentevia.spygame;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.Arrays;

import app.game.GameParams;
import app.ui.model.item.UiLocation;
import xyz.zentevia.spygame.ui.custom_views.CardFlipView;
import xyz.zentevia.spygame.ui.game.GameActivity;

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

    private static ActivityController<GameActivity> startGame() {
        UiLocation location = new UiLocation("1", Arrays.asList("Pilot", "Passenger"), "Terminal", true);
        GameParams params = new GameParams(4, 1, false, false, location, false, false, false, "Airport");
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
