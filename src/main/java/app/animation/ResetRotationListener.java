/*
 * Listener on the rotate-in animator; only onAnimationEnd acts, retargeting the shared
 * SplashAnimations.rotateDrawable to turn from 0 to 90 degrees for the rotate-out stage that plays
 * later.
 */
package app.animation;

import android.animation.Animator;
import android.graphics.drawable.RotateDrawable;

public final class ResetRotationListener implements Animator.AnimatorListener {
    public void onAnimationCancel(Animator animator) {
    }

    public void onAnimationRepeat(Animator animator) {
    }

    public void onAnimationStart(Animator animator) {
    }

    public void onAnimationEnd(Animator animator) {
        RotateDrawable drawable = SplashAnimations.rotateDrawable;
        drawable.setFromDegrees(0.0f);
        RotateDrawable drawable2 = SplashAnimations.rotateDrawable;
        drawable2.setToDegrees(90.0f);
    }
}
