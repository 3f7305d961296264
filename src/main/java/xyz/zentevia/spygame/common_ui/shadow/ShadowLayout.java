/*
 * Wraps its children in a frame that draws a blurred, rounded-rectangle drop shadow behind them
 * and can round the corners of what they draw. The shadow is built as a bitmap on demand: the
 * setters and onSizeChanged only set bitmapDirty and invalidate, and the next draw rebuilds it.
 * With caching on, the bitmap is rebuilt from a shared cache keyed by color, blur radius, shadow
 * corner radius and size, so views with the same values reuse one bitmap. Each draw paints the
 * shadow first, then clips to the rounded viewBounds set in onSizeChanged, then draws the frame
 * and its children.
 */
package xyz.zentevia.spygame.common_ui.shadow;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.spy.game.ui.Styleable;
import app.ui.bitmap.BitmapCache;
import xyz.zentevia.spygame.R;

public final class ShadowLayout extends FrameLayout {

    /**
     * Shadow color; the constructor replaces it with the XML value, falling back to this black
     * default.
     */
    public int shadowColor = Color.BLACK;
    public float cornerRadius;

    public float shadowCornerRadius;
    public float shadowRadius;
    public float offsetX;
    public float offsetY;
    public boolean shadowEnabled = true;

    /**
     * When false, every rebuild makes a private bitmap instead of going through BitmapCache.
     */
    public boolean cacheEnabled = true;

    public final RectF shadowBounds = new RectF();
    public final Paint shadowPaint = new Paint();
    /**
     * Bitmap painted each draw; null until the first draw with bitmapDirty set, and possibly
     * shared with other views through the cache.
     */
    public Bitmap shadowBitmap;
    public boolean bitmapDirty = true;

    public final Path clipPath = new Path();
    public final RectF viewBounds = new RectF();

    public ShadowLayout(Context context, AttributeSet attributes) {
        super(context, attributes, 0);

        // Each value goes through its setter, so the change checks, the zero-radius substitution
        // and setWillNotDraw all apply to XML values too.
        TypedArray typedArray = context.obtainStyledAttributes(attributes, Styleable.ShadowLayout, 0, 0);
        setShadowCornerRadius(typedArray.getDimensionPixelSize(R.styleable.ShadowLayout_slShadowCornerRadius, 0));
        setShadowRadius(typedArray.getDimensionPixelSize(R.styleable.ShadowLayout_slShadowRadius, 0));
        setCornerRadius(typedArray.getDimensionPixelSize(R.styleable.ShadowLayout_slCornerRadius, 0));
        setOffsetX(typedArray.getDimensionPixelSize(R.styleable.ShadowLayout_slShadowDx, 0));
        setOffsetY(typedArray.getDimensionPixelSize(R.styleable.ShadowLayout_slShadowDy, 0));
        setShadowColor(typedArray.getColor(R.styleable.ShadowLayout_slShadowColor, shadowColor));
        setShadowEnabled(typedArray.getBoolean(R.styleable.ShadowLayout_slShadowEnabled, true));
        typedArray.recycle();

        // The shadow is drawn at offsetX - shadowRadius, which is left of and above the origin, so
        // these stop the frame from clipping to its padding and children.
        setClipToPadding(false);
        setClipChildren(false);
    }

    @Override
    public void draw(Canvas canvas) {
        // The rebuild waits for draw because width and height are known by then, and several
        // setter calls between frames cost one rebuild.
        if (bitmapDirty) {
            int w = getWidth();
            int h = getHeight();
            Bitmap bitmap;
            if (cacheEnabled) {
                // Offsets are not in the key because they only move the bitmap; two views with
                // equal color, radii and size get the same bitmap object.
                String key =
                    "c=" + shadowColor +
                    ",r=" + shadowRadius +
                    ",cr=" + shadowCornerRadius +
                    ",w=" + w +
                    ",h=" + h;

                bitmap = BitmapCache.cache.get(key);
                if (bitmap == null) {
                    bitmap = createShadowBitmap(w, h);
                    BitmapCache.cache.put(key, bitmap);
                }
            } else {
                bitmap = createShadowBitmap(w, h);
            }
            shadowBitmap = bitmap;
            bitmapDirty = false;
        }

        if (shadowEnabled) {
            // The bitmap is shadowRadius wider on each side than the view, so shifting it back by
            // shadowRadius lines the shadow up with the view plus the offsets.
            canvas.drawBitmap(shadowBitmap,
                offsetX - shadowRadius, offsetY - shadowRadius, null);
        }

        // Save and restore use the same condition, so the canvas stack stays balanced around
        // super.draw.
        if (cornerRadius != 0f) {
            canvas.save();
            clipPath.reset();
            // viewBounds comes from onSizeChanged, so the clip is empty until the view has been
            // laid out.
            clipPath.addRoundRect(viewBounds, cornerRadius, cornerRadius, Path.Direction.CCW);
            clipPath.close();
            canvas.clipPath(clipPath);
        }

        super.draw(canvas);

        if (cornerRadius != 0f) {
            canvas.restore();
        }
    }

    // The rounded rect lies fully outside the bitmap; only its shadow, shifted back in, is drawn.
    public final Bitmap createShadowBitmap(int width, int height) {
        // Example for width 100, height 50, shadowRadius 10: the rect spans -100..0 by -50..0 and
        // is clipped away.
        shadowBounds.set(-width, -height, 0, 0);
        // The shadow offset of width + r and height + r moves the shadow to r..width+r and
        // r..height+r, in the example 10..110 by 10..60, with blur filling the margin.
        shadowPaint.setShadowLayer(shadowRadius, width + shadowRadius, height + shadowRadius,
            shadowColor);
        // In the example the bitmap is 120 by 70; the casts truncate, so a fractional radius loses
        // up to a pixel.
        Bitmap bitmap = Bitmap.createBitmap((int) (width + 2 * shadowRadius),
            (int) (height + 2 * shadowRadius), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawRoundRect(shadowBounds, shadowCornerRadius, shadowCornerRadius, shadowPaint);
        return bitmap;
    }

    public final void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }

    public final float getShadowCornerRadius() {
        return shadowCornerRadius;
    }

    /**
     * Only shadowCornerRadius shapes the bitmap; cornerRadius below affects the clip alone.
     */
    public final void setShadowCornerRadius(float shadowCornerRadius) {
        if (this.shadowCornerRadius != shadowCornerRadius) {
            this.shadowCornerRadius = shadowCornerRadius;
            bitmapDirty = true;
            invalidate();
        }
    }

    public final float getShadowRadius() {
        return shadowRadius;
    }

    public final void setShadowRadius(float shadowRadius) {
        // A zero radius would remove the shadow layer from the paint
        if (shadowRadius == 0.0f) {
            shadowRadius = 0.001f;
        }
        // Because zero is replaced first, setting 0 and then reading the getter gives 0.001.
        if (this.shadowRadius != shadowRadius) {
            this.shadowRadius = shadowRadius;
            bitmapDirty = true;
            invalidate();
        }
    }

    public final float getCornerRadius() {
        return cornerRadius;
    }

    /**
     * Needs no rebuild, since the clip path is built fresh on every draw.
     */
    public final void setCornerRadius(float cornerRadius) {
        if (this.cornerRadius != cornerRadius) {
            this.cornerRadius = cornerRadius;
            invalidate();
        }
    }

    public final float getOffsetX() {
        return offsetX;
    }

    public final void setOffsetX(float offsetX) {
        if (this.offsetX != offsetX) {
            this.offsetX = offsetX;
            bitmapDirty = true;
            invalidate();
        }
    }

    public final float getOffsetY() {
        return offsetY;
    }

    public final void setOffsetY(float offsetY) {
        if (this.offsetY != offsetY) {
            this.offsetY = offsetY;
            bitmapDirty = true;
            invalidate();
        }
    }

    public final int getShadowColor() {
        return shadowColor;
    }

    public final void setShadowColor(int shadowColor) {
        if (this.shadowColor != shadowColor) {
            this.shadowColor = shadowColor;
            bitmapDirty = true;
            invalidate();
        }
    }

    public final boolean getShadowEnabled() {
        return shadowEnabled;
    }

    public final void setShadowEnabled(boolean shadowEnabled) {
        // Called before the change check so the draw flag is set even when the value is unchanged,
        // as happens with the default true in the constructor.
        setWillNotDraw(!shadowEnabled);
        if (this.shadowEnabled != shadowEnabled) {
            this.shadowEnabled = shadowEnabled;
            bitmapDirty = true;
            invalidate();
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // A new size means a new bitmap size and cache key, and the rounded clip must follow the
        // new bounds.
        bitmapDirty = true;
        viewBounds.set(0, 0, w, h);
        super.onSizeChanged(w, h, oldw, oldh);
    }
}
