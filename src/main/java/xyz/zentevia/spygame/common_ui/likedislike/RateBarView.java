/*
 * A horizontal bar split into a like segment and a dislike segment, whose widths are the view
 * width times likeRatio and dislikeRatio. draw clips the canvas to a rounded rectangle and then
 * calls super.draw, which reaches onDraw to paint both segments inside that clip. Both ratios
 * start at 0.5, so the bar begins split evenly.
 */
package xyz.zentevia.spygame.common_ui.likedislike;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.ui.dialog.UiExtensionsKt;

import xyz.zentevia.spygame.R;

public final class RateBarView extends View {
    /**
     * Passing 0 to resolveSize means the view is 0 px for wrap_content or an unspecified spec, so
     * it needs an exact size to show.
     */
    public static final int DEFAULT_SIZE = 0;
    public final float cornerRadius = UiExtensionsKt.dpToPx(this, 4.0f);
    public float likeRatio = 0.5f;
    public float dislikeRatio = 0.5f;
    public final Rect likeRect = new Rect();
    public final Rect dislikeRect = new Rect();
    public final RectF bounds;
    public final Path clipPath;
    public final Paint likePaint;
    public final Paint dislikePaint;

    public RateBarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.bounds = new RectF();
        this.clipPath = new Path();
        Paint likePaint = new Paint();
        likePaint.setColor(UiExtensionsKt.getColor(this, R.color.colorLike));
        this.likePaint = likePaint;
        Paint dislikePaint = new Paint();
        dislikePaint.setColor(UiExtensionsKt.getColor(this, R.color.colorDislike));
        this.dislikePaint = dislikePaint;
    }

    @Override
    public void draw(Canvas canvas) {
        // The clip is wrapped in save and restore so it does not leak into later drawing on the
        // same canvas.
        canvas.save();
        // Rebuilt on every draw from the current size, so the clip follows size changes.
        this.bounds.set(0.0f, 0.0f, (float) getWidth(), (float) getHeight());
        this.clipPath.reset();
        Path path = this.clipPath;
        RectF rectF = this.bounds;
        float radius = this.cornerRadius;
        path.addRoundRect(rectF, radius, radius, Path.Direction.CCW);
        this.clipPath.close();
        // Clip the bar to rounded corners
        canvas.clipPath(this.clipPath);
        super.draw(canvas);
        canvas.restore();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Example: width 200 with both ratios at 0.5 gives like 0 to 100 and dislike 100 to 200.
        // The int casts truncate, so width 201 paints up to 200 and leaves the last column empty.
        // Ratios that sum below 1 leave the rest unpainted.
        this.likeRect.set(0, 0, (int) (this.likeRatio * ((float) getWidth())), getMeasuredHeight());
        Rect rect = this.dislikeRect;
        int i = this.likeRect.right;
        rect.set(i, 0, ((int) (this.dislikeRatio * ((float) getWidth()))) + i, getMeasuredHeight());
        canvas.drawRect(this.likeRect, this.likePaint);
        canvas.drawRect(this.dislikeRect, this.dislikePaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(View.resolveSize(DEFAULT_SIZE, widthMeasureSpec), View.resolveSize(DEFAULT_SIZE, heightMeasureSpec));
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        this.bounds.set(0.0f, 0.0f, (float) width, (float) height);
        super.onSizeChanged(width, height, oldWidth, oldHeight);
    }
}
