/*
 * Listener on the rotate-out animator; only onAnimationEnd acts, setting the shared
 * rotateDrawable's start angle back to -40 degrees and leaving its end angle at 90.
 */
package app.animation;

import android.animation.Animator;
import android.graphics.drawable.RotateDrawable;

public final class TiltRotationListener implements Animator.AnimatorListener {
    public void onAnimationCancel(Animator animator) {
    }

    public void onAnimationRepeat(Animator animator) {
    }

    public void onAnimationStart(Animator animator) {
    }

    public void onAnimationEnd(Animator animator) {
        RotateDrawable drawable = SplashAnimations.rotateDrawable;
        drawable.setFromDegrees(-40.0f);
    }
}
