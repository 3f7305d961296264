package app.categories.animation

import android.animation.ValueAnimator
import android.widget.ImageView
import xyz.zentevia.spygame.R
import xyz.zentevia.spygame.categories.presentation.cagegory.CategoryActivity

/**
 * Moves the toolbar background through the colours between the old and the new category colour.
 */
class LocationColorAnimationListener(private val activity: CategoryActivity) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        activity.findViewById<ImageView>(R.id.toolbarBackgroundView).setBackgroundColor(animation.animatedValue as Int)
    }
}
