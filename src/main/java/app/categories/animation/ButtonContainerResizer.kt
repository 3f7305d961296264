/*
 * Resizes the view with id buttonContainer as a ValueAnimator runs: on each frame, the animated
 * integer becomes the container's layout width, then a new layout and a redraw are requested.
 */
package app.categories.animation

import android.animation.ValueAnimator
import xyz.zentevia.spygame.R
import xyz.zentevia.spygame.categories.presentation.cagegory.CategoryActivity
import xyz.zentevia.spygame.common_ui.shadow.ShadowLayout

class ButtonContainerResizer(
        private val activity: CategoryActivity
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator?) {
        val params = activity.findViewById<ShadowLayout>(R.id.buttonContainer).layoutParams
        // The animator must produce Int values; a null animation or another value type makes this
        // cast throw.
        params.width = animation?.animatedValue as Int
        activity.findViewById<ShadowLayout>(R.id.buttonContainer).requestLayout()
        activity.findViewById<ShadowLayout>(R.id.buttonContainer).invalidate()
    }
}
