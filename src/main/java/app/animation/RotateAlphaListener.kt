package app.animation

import android.animation.ValueAnimator

object RotateAlphaListener : ValueAnimator.AnimatorUpdateListener{
    /** The name the splash animations use for this object. */
    @JvmField val instance = this

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val alpha = animation.animatedValue as Int
        if(alpha > 0){
            // Restores full opacity once the value is positive, but only if the drawable is fully
            // hidden.
            if(SplashAnimations.rotateDrawable.alpha == 0) SplashAnimations.rotateDrawable.alpha = 255
        }
    }
}
