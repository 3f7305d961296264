/*
 * Click handler for the tutorial's start button; it moves the pager forward one slide at a time.
 */
package app.core.game.ui.tutorial;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import xyz.zentevia.spygame.ui.splash.TutorialActivity;

/**
 * Turns to the next slide; on the last one, opens the main menu.
 */
public final class StartButtonListener implements View.OnClickListener {
    private final TutorialActivity activity;
    private final ViewPager2 pager;

    public StartButtonListener(TutorialActivity activity, ViewPager2 pager) {
        this.activity = activity;
        this.pager = pager;
    }

    @Override
    public void onClick(View view) {
        int next = pager.getCurrentItem() + 1;
        // The bound is the activity's slide list. With 3 slides, a click on slide 2 gives next =
        // 3, so the main menu opens.
        if (next < activity.slides.size()) {
            pager.setCurrentItem(next);
        } else {
            activity.openMainActivity();
        }
    }
}
