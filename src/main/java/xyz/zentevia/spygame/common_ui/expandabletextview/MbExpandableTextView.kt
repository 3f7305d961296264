/*
 * Adds a bottom fade to the expandable text view. While the text does not fit in its collapsed
 * lines, onDraw renders it into an offscreen layer and erases a gradient band at the bottom with
 * DST_OUT. onLayout places that band, maps the unit gradient onto it, and expands at once if the
 * text already fits. The view registers itself as its own Listener, so onFadeIn and onFadeOut
 * animate the fade paint's alpha. They also switch the view between a clickable, non-selectable
 * state and an optionally selectable one. A finger release on the collapsed view calls expand().
 */
package xyz.zentevia.spygame.common_ui.expandabletextview

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Shader
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.core.view.GestureDetectorCompat
import app.spy.core.views.ViewAttrs
import app.spy.core.views.expandable.ExpandableGestureListener
import app.spy.core.views.expandable.ExpandableTextView
import app.ui.dialog2.html.HtmlTagHandler
import xyz.zentevia.spygame.R

@SuppressLint("CustomViewStyleable")
class MbExpandableTextView(context: Context, attrs: AttributeSet?) : ExpandableTextView(context, attrs, defaultFlag), ExpandableTextView.Listener {

    /**
     * Height in pixels of the faded band above the bottom padding; at 0 the band is empty and
     * nothing is erased.
     */
    private var fadeHeight = 0

    private val paint: Paint
    private val fadeRect: Rect
    private val gradientMatrix: Matrix
    private val gestureDetector: GestureDetectorCompat

    /**
     * Resource id of the theme's selectableItemBackground; it is applied again when the fade
     * returns and cleared when the fade goes away.
     */
    private val selectableBackground: Int

    private var animator: ValueAnimator? = null
    private var animationDuration: Long = 280

    /**
     * Value of textSelectableWhenExpanded; it is applied only when the fade-out animator ends, and
     * selection is reset to false on fade-in.
     */
    private var wasSelectable: Boolean = false

    init {
        val gradientPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        // The gradient is one pixel tall and runs from transparent at y=0 to opaque black at y=1.
        // onLayout stretches it over fadeRect, and CLAMP keeps everything outside that range at
        // the end colors.
        gradientPaint.shader = LinearGradient(0f, 0f, 0f, 1f, Color.TRANSPARENT, -0x1000000, Shader.TileMode.CLAMP)
        if (!isInEditMode) {
            // DST_OUT erases the text layer in proportion to the gradient's alpha, so text at the
            // bottom edge of the rect is removed completely. The layout editor preview skips the
            // mode.
            gradientPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        }
        paint = gradientPaint

        fadeRect = Rect()
        gradientMatrix = Matrix()

        // The gesture listener is built around this view, and every touch is fed to the detector
        // in onTouchEvent.
        gestureDetector = GestureDetectorCompat(context, ExpandableGestureListener(this))
        val typedValue = TypedValue()
        context.theme.resolveAttribute(R.attr.selectableItemBackground, typedValue, true)
        selectableBackground = typedValue.resourceId

        context.obtainStyledAttributes(attrs, ViewAttrs.expandableTextView).apply {
            // The fade height defaults to 0 and the slide duration to 280 ms.
            setFadeHeight(getDimensionPixelSize(R.styleable.ExpandableTextView_textSlideFadeHeight, 0))
            wasSelectable = getBoolean(R.styleable.ExpandableTextView_textSelectableWhenExpanded, false)
            setAnimationDuration(getInt(R.styleable.ExpandableTextView_textSlideDuration, 280).toLong())
        }.recycle()

        movementMethod = LinkMovementMethod.getInstance()
        // Registers this view as its own listener so the fade callbacks reach onFadeIn and
        // onFadeOut below.
        listeners.add(this)
        setBackgroundResource(selectableBackground)
        setTextIsSelectable(false)
        isClickable = true
    }

    companion object {
        val defaultFlag: Int = 0
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Any finger release while collapsed expands the text. The event still goes to the
        // detector and to the base touch handling afterwards.
        if (event.action == MotionEvent.ACTION_UP && !isExpanded) {
            expand()
        }
        gestureDetector.onTouchEvent(event)
        return super.onTouchEvent(event)
    }

    fun setTextAsHtml(html: String) {
        val tagHandler = HtmlTagHandler()
        val spanned: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, null, tagHandler)
        } else {
            Html.fromHtml(html, null, tagHandler)
        }
        // trim removes leading and trailing whitespace, such as trailing newlines that fromHtml
        // adds after block tags.
        text = spanned.trim()
    }

    private fun setFadeHeight(height: Int) {
        // Redraws only when the height really changes; fadeRect itself is recomputed at the next
        // onLayout.
        if (fadeHeight != height) {
            fadeHeight = height
            invalidate()
        }
    }

    override fun onFadeIn(view: ExpandableTextView) {
        val animator = ValueAnimator.ofInt(0, 255)

        // Cancels any running fade so that two animators never write paint.alpha at once; the new
        // animator is stored so it can be cancelled in turn.
        this.animator?.cancel()
        this.animator = animator

        animator.addUpdateListener { animation -> paint.alpha = animation.animatedValue as Int }
        animator.duration = animationDuration
        animator.start()
        // While the fade is shown, the view is a clickable, non-selectable target with the ripple
        // background, matching the setup in init.
        setTextIsSelectable(false)
        setBackgroundResource(selectableBackground)
        isClickable = true
    }

    override fun onFadeOut(view: ExpandableTextView) {
        // This is the reverse of onFadeIn: alpha goes from 255 to 0 over animationDuration, so the
        // erased band fills back in.
        val animator = ValueAnimator.ofInt(255, 0)
        this.animator?.cancel()
        this.animator = animator

        animator.addUpdateListener { animation -> paint.alpha = animation.animatedValue as Int }
        animator.duration = animationDuration
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                // Selection is restored from wasSelectable when the animator ends.
                setTextIsSelectable(wasSelectable)
            }

            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.start()
        // 0 removes the background.
        setBackgroundResource(0)
    }

    fun isTextFullyVisible(): Boolean {
        // A null layout, as before the first measure, returns false. Example: with
        // collapsedMaxLines 3, a 3-line layout whose last line has no ellipsis gives true, while 4
        // lines or an ellipsized last line gives false.
        layout?.apply {
            val lastLine = lineCount
            val ellipsized = lastLine > 0 && getEllipsisCount(lastLine - 1) > 0
            return getLayout().lineCount <= collapsedMaxLines && !ellipsized
        }
        return false
    }

    override fun onDraw(canvas: Canvas) {
        if (isTextFullyVisible()) {
            super.onDraw(canvas)
        } else {
            // draw the text on a separate layer and cut it out with the fading gradient
            val saveCount = canvas.saveLayer(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat(), null)
            // The text drawn into the layer is then partly erased by the gradient rect, and
            // restoreToCount composites the result onto the canvas.
            super.onDraw(canvas)
            canvas.drawRect(fadeRect, paint)
            canvas.restoreToCount(saveCount)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Example: height 200, paddingBottom 10 and fadeHeight 40 give a rect running from 150 to
        // 190 in view coordinates.
        fadeRect.left = paddingLeft
        fadeRect.right = right - left - paddingRight
        val height = bottom - top
        fadeRect.top = height - paddingBottom - fadeHeight
        fadeRect.bottom = height - paddingBottom

        gradientMatrix.reset()
        // Scaling and then translating maps gradient y=0 to fadeRect.top and y=1 to
        // fadeRect.bottom; with the numbers above, 0 maps to 150 and 1 maps to 190.
        gradientMatrix.setScale(1f, fadeRect.height().toFloat())
        gradientMatrix.postTranslate(0f, fadeRect.top.toFloat())

        paint.shader.setLocalMatrix(gradientMatrix)

        // Text that already fits is expanded right away, so short text is never shown as
        // collapsed; empty text is left as it is.
        if (isTextFullyVisible() && !text.isNullOrEmpty()) {
            expand()
        }
    }

    /**
     * Scroll requests are dropped, so the text keeps its unscrolled position under the fade rect.
     */
    override fun scrollTo(x: Int, y: Int) {
        //ignore scroll
    }


    /**
     * The local copy sets the duration of the fade animators, and the base class also receives the
     * value.
     */
    override fun setAnimationDuration(duration: Long) {
        animationDuration = duration
        super.setAnimationDuration(duration)
    }

    /**
     * Clicks are handled through onTouchEvent, so any attempt to attach a click listener throws.
     */
    override fun setOnClickListener(listener: View.OnClickListener?) {
        throw UnsupportedOperationException("MbExpandableTextView have custom clickable behaviour, so on click listener won't work properly. " +
                "Use onExpandListener or onTouchListener")
    }


}
