package xyz.zentevia.spygame.common_ui.colorbar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.graphics.ColorUtils

/**
 * A seek bar over a row of colour seeds. Moving the thumb blends the two seeds on either side of it
 * and hands the colour to the listener. The seeds are read on each move, so a seed added at index 0
 * is the colour at the start of the bar.
 */
class ColorSeekBar(context: Context, attrs: AttributeSet?) : AppCompatSeekBar(context, attrs) {
    val colorSeeds: MutableList<Int> =
        mutableListOf(Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA)
    private var listener: ((Int) -> Unit)? = null

    init {
        max = STEPS
        setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                listener?.invoke(colorAt(progress))
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    fun setOnColorChangeListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    private fun colorAt(progress: Int): Int {
        if (colorSeeds.size == 1) return colorSeeds[0]
        val position = progress.toFloat() / STEPS * (colorSeeds.size - 1)
        val index = position.toInt().coerceAtMost(colorSeeds.size - 2)
        return ColorUtils.blendARGB(colorSeeds[index], colorSeeds[index + 1], position - index)
    }

    private companion object {
        const val STEPS = 1000
    }
}
