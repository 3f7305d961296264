package app.spy.core.views.expandable

import android.view.GestureDetector
import android.view.MotionEvent

/**
 * A double tap on an expanded text folds it again.
 */
class ExpandableGestureListener(private val view: ExpandableTextView) : GestureDetector.SimpleOnGestureListener() {
    override fun onDoubleTap(e: MotionEvent): Boolean {
        if (!view.isExpanded) return false
        view.collapse()
        return true
    }
}
