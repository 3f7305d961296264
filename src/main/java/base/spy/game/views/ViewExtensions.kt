package base.spy.game.views

import android.widget.TextView
import xyz.zentevia.spygame.utils.ViewUtils

/** Shows the text in this view, or hides the view when there is none. */
fun TextView.visibilityWithText(text: String?) = ViewUtils.setText(this, text)
