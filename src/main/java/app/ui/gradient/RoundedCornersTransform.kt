/*
 * Glide bitmap transformation that draws a two-color linear gradient together with the loaded
 * image on a new bitmap of the requested output size. The gradient line is chosen by a corner or
 * edge direction. The layer setting decides whether the gradient covers the image or sits behind
 * it. The cache key is built from all four settings.
 */
package app.ui.gradient

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader

import java.security.MessageDigest

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

internal class RoundedCornersTransform(val startColor: Int, val endColor: Int, val orientation: CornerType, val layer: RoundedCornersTransform.Layer = Layer.FOREGROUND) : BitmapTransformation() {
    /**
     * Each name gives where the gradient starts and then where it ends. For example, TR_BL runs
     * from the top-right corner to the bottom-left corner, and TOP_BOTTOM runs down the left edge.
     */
    enum class CornerType {
        TOP_BOTTOM, TR_BL, RIGHT_LEFT, BR_TL, BOTTOM_TOP, BL_TR, LEFT_RIGHT, TL_BR
    }

    enum class Layer {
        FOREGROUND, BACKGROUND
    }

    /**
     * A single Paint is kept per instance, and makeGradient replaces its shader on every transform
     * call.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private fun makeGradient(w: Int, h: Int): Paint {
        val startX: Float
        val startY: Float
        val endX: Float
        val endY: Float
        val width = w.toFloat()
        val height = h.toFloat()
        // For a 100 by 50 output with TL_BR, the line goes from (0,0) to (100,50). Every point of
        // the rectangle projects onto that segment, so the colors stay between startColor and
        // endColor.
        when (orientation) {
            CornerType.TOP_BOTTOM -> {
                startX = 0f
                startY = 0f
                endX = 0f
                endY = height
            }
            CornerType.TR_BL -> {
                startX = width
                startY = 0f
                endX = 0f
                endY = height
            }
            CornerType.RIGHT_LEFT -> {
                startX = width
                startY = 0f
                endX = 0f
                endY = 0f
            }
            CornerType.BR_TL -> {
                startX = width
                startY = height
                endX = 0f
                endY = 0f
            }
            CornerType.BOTTOM_TOP -> {
                startX = 0f
                startY = height
                endX = 0f
                endY = 0f
            }
            CornerType.BL_TR -> {
                startX = 0f
                startY = height
                endX = width
                endY = 0f
            }
            CornerType.LEFT_RIGHT -> {
                startX = 0f
                startY = 0f
                endX = width
                endY = 0f
            }
            CornerType.TL_BR -> {
                startX = 0f
                startY = 0f
                endX = width
                endY = height
            }
        }
        paint.setShader(LinearGradient(startX, startY, endX, endY, startColor, endColor, Shader.TileMode.MIRROR))
        return paint
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val w = outWidth
        val h = outHeight
        val paint = makeGradient(w, h)
        val width = w.toFloat()
        val height = h.toFloat()
        // The pooled bitmap has the output size. toTransform is stretched into the whole rect
        // because the source rect is null, so its aspect ratio may change.
        val bitmap = pool.get(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val rect = Rect(0, 0, w, h)
        // FOREGROUND paints the gradient over the image, BACKGROUND under it
        when (layer) {
            Layer.FOREGROUND -> {
                // The gradient is drawn over the image, so the image shows through only where the
                // colors have alpha below full.
                canvas.drawBitmap(toTransform, null, rect, null)
                canvas.drawRect(0f, 0f, width, height, paint)
            }
            Layer.BACKGROUND -> {
                // Here the image covers the gradient, which stays visible only where the image has
                // transparent pixels.
                canvas.drawRect(0f, 0f, width, height, paint)
                canvas.drawBitmap(toTransform, null, rect, null)
            }
        }
        return bitmap
    }

    /**
     * The digest has to change whenever any setting changes, or Glide's disk cache could return a
     * bitmap made with a different gradient.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        val s = "GradientTransform${startColor}${endColor}${orientation}${layer}"
        // The text simply joins the two color ints, the orientation and the layer names; for
        // example, -1 and 0 give "GradientTransform-10TOP_BOTTOMFOREGROUND".
        messageDigest.update(s.toByteArray(Key.CHARSET))
    }
}
