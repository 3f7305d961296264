package xyz.zentevia.spygame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import standin.StandInServer;
import xyz.zentevia.spygame.ui.main.MainActivity;
import xyz.zentevia.spygame.ui.splash.TutorialActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * First run: the tutorial's Skip opens the main menu, whose buttons fade in once a config is read;
     * once the tutorial has been viewed, the launcher goes straight to the main menu.
     */
    @Test
    public void tutorialSkipOpensMainMenu() throws Exception {
        // The news bell wiggles until tapped; paused frames keep the looper from chasing it forever.
        ShadowChoreographer.setPaused(true);
        try (StandInServer server = StandInServer.start()) {
            ActivityController<TutorialActivity> tutorial = Robolectric.buildActivity(TutorialActivity.class).setup();
            tutorial.get().findViewById(R.id.skip_button).performClick();
            Intent next = Shadows.shadowOf(tutorial.get()).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
            View buttons = main.get().findViewById(R.id.buttonContainer);
            for (int i = 0; i < 600 && buttons.getAlpha() < 1f; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            }
            assertEquals(1f, buttons.getAlpha(), 0f);
            main.destroy();
            tutorial.destroy();
            ActivityController<TutorialActivity> again = Robolectric.buildActivity(TutorialActivity.class).setup();
            assertEquals(MainActivity.class.getName(), Shadows.shadowOf(again.get()).getNextStartedActivity().getComponent().getClassName());
            assertTrue(again.get().isFinishing());
            again.destroy();
        }
    }
}
