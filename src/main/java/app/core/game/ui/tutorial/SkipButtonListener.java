/*
 * Click handler for the tutorial's skip button: it opens the main menu through the activity,
 * whatever slide is showing.
 */
package app.core.game.ui.tutorial;

import android.view.View;

import xyz.zentevia.spygame.ui.splash.TutorialActivity;

/**
 * Leaves the tutorial for the main menu.
 */
public final class SkipButtonListener implements View.OnClickListener {
    private final TutorialActivity activity;

    public SkipButtonListener(TutorialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openMainActivity();
    }
}
