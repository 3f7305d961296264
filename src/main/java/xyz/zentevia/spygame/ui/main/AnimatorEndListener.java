/*
 * Restarts a bell animation set each time it ends, for as long as a BooleanRef shared with
 * MainActivity's bell click handler stays false. The handler sets the flag to true, which ends the
 * loop.
 */
package xyz.zentevia.spygame.ui.main;

import android.animation.Animator;
import android.animation.AnimatorSet;

import kotlin.jvm.internal.Ref;

public final class AnimatorEndListener implements Animator.AnimatorListener {
    public final AnimatorSet animatorSet;
    public final Ref.BooleanRef readRef;

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    public AnimatorEndListener(AnimatorSet animatorSet, MainActivity mainActivity, Ref.BooleanRef readRef) {
        this.animatorSet = animatorSet;
        this.readRef = readRef;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Keep repeating until the news has been viewed
        if (!this.readRef.element) {
            // setStartDelay is applied after the first start, so each restart waits 1500 ms and
            // the wiggles come as separate bursts.
            this.animatorSet.start();
        }
    }
}
