/*
 * On each animation update, sets both scale axes of the view to the animator's Float value. A
 * non-Float value fails the cast.
 */
package app.ui.dialog2

import android.animation.ValueAnimator
import android.view.View

internal class ScaleAnimatorListener(private val view: View) : (ValueAnimator) -> Unit {
    override fun invoke(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        view.scaleX = value
        view.scaleY = value
    }
}
