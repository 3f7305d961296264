/*
 * Folds a text view to collapsedMaxLines lines and unfolds it with a height animation. expand
 * records the current height, lifts the line limit and measures the full height at the current
 * width. It then animates the layout height between the two heights and tells listeners to remove
 * the fade. collapse restores the line limit at once, without animation, and tells listeners to
 * show the fade. isExpanded guards both methods, so repeated calls do nothing.
 */
package app.spy.core.views.expandable

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view that shows its first collapsedMaxLines lines until it is expanded, then grows to
 * its whole text; listeners hear when the fade over the cut text should show (onFadeIn) or go
 * (onFadeOut).
 */
open class ExpandableTextView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    interface Listener {
        fun onFadeIn(view: ExpandableTextView)
        fun onFadeOut(view: ExpandableTextView)
    }

    val listeners: MutableList<Listener> = mutableListOf()

    var collapsedMaxLines: Int = 3
        set(value) {
            field = value
            // While the view is expanded, the new limit is only stored; it takes effect at the
            // next collapse.
            if (!isExpanded) maxLines = value
        }

    var isExpanded: Boolean = false
        private set

    private var animationDuration: Long = 280

    init {
        maxLines = collapsedMaxLines
    }

    open fun setAnimationDuration(duration: Long) {
        animationDuration = duration
    }

    fun expand() {
        if (isExpanded) return
        isExpanded = true
        val start = height
        maxLines = Int.MAX_VALUE
        // Measuring with the width fixed and the height unspecified gives the full text height
        // without waiting for a layout pass.
        measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.UNSPECIFIED)
        animateHeight(start, measuredHeight)
        listeners.forEach { it.onFadeOut(this) }
    }

    fun collapse() {
        if (!isExpanded) return
        isExpanded = false
        maxLines = collapsedMaxLines
        listeners.forEach { it.onFadeIn(this) }
    }

    private fun animateHeight(from: Int, to: Int) {
        // Skips the animation when the view has not been laid out yet (height 0) or when the
        // height would not change.
        if (from <= 0 || from == to) return
        ValueAnimator.ofInt(from, to).apply {
            duration = animationDuration
            addUpdateListener {
                layoutParams = layoutParams.apply { height = it.animatedValue as Int }
            }
            addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    // The height goes back to WRAP_CONTENT at the end, so later text changes
                    // resize the view instead of keeping the last animated height.
                    layoutParams = layoutParams.apply { height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT }
                }
            })
        }.start()
    }
}
