/*
 * Copies a ValueAnimator's current Float value into a view's scaleX and scaleY so it scales
 * evenly.
 */
package app.ui.animation

import android.animation.ValueAnimator
import android.view.View

class ScaleAnimatorListener(private val view: View) : (ValueAnimator) -> Unit {
    override fun invoke(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        view.scaleX = value
        view.scaleY = value
    }
}
