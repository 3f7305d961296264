/*
 * Turns a FrameLayout with two children into a card that flips between them with a horizontal 3D
 * rotation. Two inflated animator sets play together: one turns the showing face out and the other
 * turns the hidden face in. The constructor sets their timing, and onFinishInflate picks the two
 * faces, so flip and reset need inflation to be finished first. onTouchEvent saves the last touch
 * x, which flip uses to choose the spin direction, and currentSide records which face is showing
 * after each flip.
 */
package xyz.zentevia.spygame.ui.custom_views

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import app.game.ui.FlipAnimationListener
import app.game.ui.FlipClickListener
import app.game.ui.GameState
import xyz.zentevia.spygame.R

class CardFlipView(
        context: Context, private val attrs: AttributeSet?) : FrameLayout(context, attrs, DEFAULT_FLAGS) {
    private val flipAngle = 180f
    private var enabled = true
    @JvmField
    var currentSide = Side.FRONT_SIDE
    /**
     * flip uses this value until the first touch, comparing it with half the view width.
     */
    private var touchX = 500f
    private val rotationOutAnimator: AnimatorSet = AnimatorInflater.loadAnimator(context, R.animator.animation_horizontal_rotation_out) as AnimatorSet
    private val rotationInAnimator: AnimatorSet = AnimatorInflater.loadAnimator(context, R.animator.animation_horizontal_rotation_in) as AnimatorSet
    private var cornerRadius= 0f

    lateinit var cardBackLayout: View
    lateinit var cardFrontLayout: View

    var onFlipListener: ((view: CardFlipView, currentSide: Side) -> Unit)? = null

    enum class Side {
        FRONT_SIDE, BACK_SIDE
    }

    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CardFlipView)
                    cornerRadius = typedArray.getDimension(R.styleable.CardFlipView_cardRadius, 0f)
            typedArray.recycle()
        }

        // The inflated set's listeners are cleared before FlipAnimationListener is added, so it is
        // the set's only listener.
        rotationOutAnimator.removeAllListeners()
        rotationOutAnimator.addListener(FlipAnimationListener(this))

        setFlipDuration(600)
        // The click listener is attached only while GameState.playerCount is 0. The increment
        // makes this check false for any later view while the count stays above zero.
        if (GameState.playerCount == 0) {
            GameState.playerCount = GameState.playerCount + 1
            this.setOnClickListener(FlipClickListener(this))
        }
    }

    /**
     * The indices assume the animator XML's child order: the out set's child 0 rotates and its
     * child 1 starts halfway through, while the in set's child 1 rotates and its child 2 starts
     * halfway. For example, 600 ms gives a 300 ms delay.
     */
    private fun setFlipDuration(duration: Long) {
        rotationOutAnimator.childAnimations[0].duration = duration
        rotationOutAnimator.childAnimations[1].startDelay = duration / 2
        rotationInAnimator.childAnimations[1].duration = duration
        rotationInAnimator.childAnimations[2].startDelay = duration / 2
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Child 1 is drawn above child 0 in a FrameLayout, so it is the front face; the layout
        // needs at least two children.
        cardFrontLayout = getChildAt(1)
        cardBackLayout = getChildAt(0)

        // Both faces share one PaintDrawable rounded by the cardRadius attribute, which defaults
        // to 0.
        val paintBg = PaintDrawable(Color.parseColor("#006274"))
        paintBg.setCornerRadius(cornerRadius)
        cardFrontLayout.apply { setClipToOutline(true) }
        cardBackLayout.apply { setClipToOutline(true) }
        cardFrontLayout.background = paintBg
        cardBackLayout.background = paintBg
        val scale = resources.displayMetrics.density
        // Scaling by density keeps the perspective depth the same on screens of different
        // densities.
        cardFrontLayout.cameraDistance = 8000 * scale
        cardBackLayout.cameraDistance = 8000 * scale
    }

    private fun setAngles(isFront: Boolean) {
        // A touch on the left half gives dir -1, so the out face turns from 0 to -180 and the in
        // face from 180 to 0. The right half mirrors this, with 0 to 180 and -180 to 0.
        val dir = if (isFront) -1 else 1
        (rotationOutAnimator.childAnimations[0] as ValueAnimator).setFloatValues(0f, dir * flipAngle)
        (rotationInAnimator.childAnimations[1] as ValueAnimator).setFloatValues(-dir * flipAngle, 0f)
    }

    fun flip() {
        if (!enabled) return

        // Don't flip when some animation is running
        if (rotationOutAnimator.isRunning) return
        // A tap during a flip is ignored, so targets and angles never change while an animation is
        // running.
        if (rotationInAnimator.isRunning) return
        setAngles(touchX < width / 2)
        // Both faces are made visible because reset hides the back.
        cardBackLayout.visibility = VISIBLE
        cardFrontLayout.visibility = VISIBLE
        if (currentSide == Side.FRONT_SIDE) {
            rotationOutAnimator.target = cardFrontLayout
            rotationInAnimator.target = cardBackLayout
            rotationOutAnimator.start()
            rotationInAnimator.start()
            // currentSide changes when the animation starts, not when it ends.
            currentSide = Side.BACK_SIDE
        } else {
            rotationOutAnimator.target = cardBackLayout
            rotationInAnimator.target = cardFrontLayout
            rotationOutAnimator.start()
            rotationInAnimator.start()
            currentSide = Side.FRONT_SIDE
        }
    }

    /**
     * Snaps the card to the front with no animation. It restores the alpha and rotationY the
     * animators may have changed on the front face and points the targets at the front-out order
     * again.
     */
    fun reset() {
        cardBackLayout.visibility = INVISIBLE
        cardFrontLayout.visibility = VISIBLE
        cardFrontLayout.alpha = 1f
        cardFrontLayout.rotationY = 0f
        rotationOutAnimator.target = cardFrontLayout
        rotationInAnimator.target = cardBackLayout
        currentSide = Side.FRONT_SIDE
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        touchX = event.x
        // Returning super's result keeps click handling working after touchX is saved.
        return super.onTouchEvent(event)
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}

/** AnimatorSet has a target setter and no getter, so Kotlin gives it no target property. */
private var AnimatorSet.target: Any?
    get() = null
    set(value) = setTarget(value)

/** The name the card stack sets the flip listener by. */
fun CardFlipView.setOnFlipListener(listener: (CardFlipView, CardFlipView.Side) -> Unit) {
    onFlipListener = listener
}
