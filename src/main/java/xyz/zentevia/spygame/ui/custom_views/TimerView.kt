package xyz.zentevia.spygame.ui.custom_views

import android.content.Context
import android.media.MediaPlayer
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.game.ui.TimerPickerClickListener
import unnamed.TimerClickListener
import xyz.zentevia.spygame.R

/**
 * The game's countdown: its time, a progress bar, start/pause, reset and mute. When the time runs
 * out, SpyListCountdownTimer shows the spies and rings the bell.
 */
class TimerView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    @JvmField var durationMs = 60_000
    @JvmField var remainingMs = durationMs
    @JvmField var running = false
    @JvmField var muted = false
    @JvmField var progressBar: ProgressBar? = null
    @JvmField var startPauseButton: ImageButton? = null
    @JvmField var muteButton: ImageButton? = null
    @JvmField var countDownTimer: CountDownTimer? = null
    @JvmField val bellPlayer: MediaPlayer = MediaPlayer.create(context, R.raw.bell) ?: MediaPlayer()
    var onEnd: (() -> Unit)? = null
    var actionClickListener: ((Int) -> Unit)? = null

    init {
        View.inflate(context, R.layout.timer_view, this)
        progressBar = findViewById(R.id.timerProgressBar)
        startPauseButton = findViewById<ImageButton>(R.id.startPauseButton).apply {
            setOnClickListener(TimerClickListener(0, this@TimerView))
        }
        findViewById<View>(R.id.resetButton).setOnClickListener(TimerClickListener(1, this))
        muteButton = findViewById<ImageButton>(R.id.muteButton).apply {
            setOnClickListener(TimerClickListener(2, this@TimerView))
        }
        findViewById<View>(R.id.timerValueView).setOnClickListener(TimerPickerClickListener(this))
        updateProgress(this, 0)
    }

    /** Sets the length of the countdown in seconds and starts it over. */
    fun setDuration(seconds: Int) {
        durationMs = seconds * 1000
        reset(this)
    }

    /** The length of the countdown in milliseconds. */
    fun getDuration(): Int = durationMs

    fun pause() {
        countDownTimer?.cancel()
        running = false
        startPauseButton?.setImageResource(R.drawable.icon_play)
    }

    companion object {
        /** The spies' labels, listed when the time runs out. */
        @JvmField var spyList: List<String> = emptyList()
        /** The game screen, where that list is shown. */
        @JvmField var context: Context? = null

        var labels: List<String>
            get() = spyList
            set(value) { spyList = value }

        var gameActivity: Context?
            get() = context
            set(value) { context = value }

        /** Stops the countdown and rewinds it to the full duration. */
        @JvmStatic
        fun resetTimer(view: TimerView) {
            view.pause()
            view.remainingMs = view.durationMs
            view.progressBar?.max = view.durationMs
        }

        /** Rewinds the countdown and clears its progress. */
        @JvmStatic
        fun reset(view: TimerView) {
            resetTimer(view)
            updateProgress(view, 0)
        }

        /** Shows elapsed milliseconds on the bar and the time left as m:ss. */
        @JvmStatic
        fun updateProgress(view: TimerView, elapsedMs: Int) {
            view.progressBar?.progress = elapsedMs
            val left = (view.durationMs - elapsedMs).coerceAtLeast(0) / 1000
            view.findViewById<TextView>(R.id.timerValueView).text = String.format("%d:%02d", left / 60, left % 60)
        }
    }
}
