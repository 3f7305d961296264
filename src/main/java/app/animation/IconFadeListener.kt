package app.animation

import android.animation.ValueAnimator

object IconFadeListener : ValueAnimator.AnimatorUpdateListener{
    /** The name the splash animations use for this object. */
    @JvmField val instance = this

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Icon and silhouette alphas always sum to 255, for example 200 and 55.
        val value = animation.animatedValue as Int
        SplashAnimations.iconDrawable.alpha = value
        SplashAnimations.iconDrawableSiluet.alpha = (255-value)
    }
}
