/*
 * A Glide transformation that stamps text onto a copy of the loaded bitmap; the three constructor
 * values decide both the drawing and the cache identity.
 */
package xyz.zentevia.spygame.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Draws a short text, such as a language code, in the middle of an icon.
 */
public final class TextIconTransformation extends BitmapTransformation {
    private final String text;
    private final int textSizePx;
    private final int textColor;

    public TextIconTransformation(String text, int textSizePx, int textColor) {
        this.text = text;
        this.textSizePx = textSizePx;
        this.textColor = textColor;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The copy is taken as a mutable ARGB_8888 bitmap because a Canvas needs a mutable target;
        // the source bitmap's size is kept, not outWidth and outHeight.
        Bitmap result = toTransform.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(textColor);
        paint.setTextSize(textSizePx);
        paint.setFakeBoldText(true);
        paint.setTextAlign(Paint.Align.CENTER);
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // Centre alignment places x at the middle; for y the baseline drops half the text-bounds
        // height below the middle, so on a 100 px tall bitmap with 20 px bounds the baseline sits
        // at 60.
        canvas.drawText(text, result.getWidth() / 2f, result.getHeight() / 2f + bounds.height() / 2f, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Text, size and colour all enter the key, so two icons that differ in any one of them get
        // separate disk cache entries.
        messageDigest.update(("TextIcon:" + text + ":" + textSizePx + ":" + textColor).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object other) {
        // Compares the same three fields that hashCode and the disk key use, so Glide's in-memory
        // cache treats icons the same way the disk cache does.
        return other instanceof TextIconTransformation && ((TextIconTransformation) other).text.equals(text)
                && ((TextIconTransformation) other).textSizePx == textSizePx && ((TextIconTransformation) other).textColor == textColor;
    }

    @Override
    public int hashCode() {
        return (text.hashCode() * 31 + textSizePx) * 31 + textColor;
    }
}
