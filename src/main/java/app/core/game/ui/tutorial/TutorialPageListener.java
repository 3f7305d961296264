package app.core.game.ui.tutorial;

import androidx.viewpager2.widget.ViewPager2;

import xyz.zentevia.spygame.R;
import xyz.zentevia.spygame.ui.splash.TutorialActivity;

/**
 * Marks the current slide's dot active and shows the start button on the last slide only.
 */
public final class TutorialPageListener extends ViewPager2.OnPageChangeCallback {
    private final TutorialActivity activity;

    public TutorialPageListener(TutorialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // The first page is selected while onCreate sets the adapter, before the dots exist.
        if (activity.indicators == null) {
            return;
        }
        for (int i = 0; i < activity.indicators.length; i++) {
            activity.indicators[i].setImageResource(i == position ? R.drawable.indicator_active : R.drawable.indicator_inactive);
        }
        activity.startButton.setText(position == activity.indicators.length - 1 ? R.string.start : R.string.next);
    }
}
