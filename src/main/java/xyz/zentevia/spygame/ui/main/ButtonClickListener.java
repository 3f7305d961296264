/*
 * Routes clicks from the main screen's controls through one class that holds an index and a
 * target. Every branch casts the target to MainActivity. Create game and settings start their
 * screen and then give MainActivity.maybeShowAd a chance to show an interstitial. The image branch
 * rebuilds the splash layers.
 */
package xyz.zentevia.spygame.ui.main;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import app.animation.SplashAnimations;

import xyz.zentevia.spygame.R;
import xyz.zentevia.spygame.ui.game_creation.CreateGameActivity;
import xyz.zentevia.spygame.ui.rules.RulesActivity;
import xyz.zentevia.spygame.ui.settings.SettingsActivity;
import xyz.zentevia.spygame.ui.splash.TutorialActivity;

/**
 * One listener for the main screen controls, chosen by index: 0 splash image, 1 tutorial, 2
 * create game, 3 settings, 4 rules. Any other index throws.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int index;
    /**
     * Typed as Object, but every branch casts it to MainActivity, so any other target fails with
     * ClassCastException on the first click.
     */
    public final Object target;

    public ButtonClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            throw null;
                        }
                        Activity activity = (MainActivity) this.target;
                        activity.startActivity(new Intent(activity, RulesActivity.class));
                        return;
                    }
                    Activity activity = (MainActivity) this.target;
                    activity.startActivity(new Intent(activity, SettingsActivity.class));
                    // The ad draw comes after startActivity, so the new screen is already
                    // requested when an interstitial may appear over it.
                    MainActivity.maybeShowAd((MainActivity) this.target);
                    return;
                }
                Activity activity = (MainActivity) this.target;
                activity.startActivity(new Intent(activity, CreateGameActivity.class));
                MainActivity.maybeShowAd((MainActivity) this.target);
                return;
            }
            Intent intent = new Intent((MainActivity) this.target, TutorialActivity.class);
            // Tutorial is opened with the int extra viewMode set to 1, and no ad is offered on
            // this path.
            intent.putExtra("viewMode", 1);
            ((MainActivity) this.target).startActivity(intent);
            return;
        }
        // buildLayers always gets true here, where onCreate passes a random draw;
        // SplashAnimations.animatorSet stays null until an animation has been built.
        SplashAnimations splashAnimations = SplashAnimations.INSTANCE;
        AnimatorSet animatorSet = SplashAnimations.animatorSet;
        // Restart the splash animation only when it is not already running
        if (animatorSet == null || !animatorSet.isStarted()) {
            ((ImageView) ((MainActivity) this.target).findCachedView(R.id.mainImageView)).setImageDrawable(splashAnimations.buildLayers((MainActivity) this.target, true));
        }
    }
}
