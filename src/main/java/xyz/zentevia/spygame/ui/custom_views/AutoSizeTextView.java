/*
 * Draws text one word per line, centred, with each word scaled to the largest size that fits the
 * view's width. onMeasure splits the text on spaces and picks each word's size between minTextSize
 * and maxTextSize. It stores each size and its pixel bounds in the words list and sums their
 * heights. onDraw only reads that list, so the picture reflects the last measure pass. The shared
 * Paint has its size set again before every use.
 */
package xyz.zentevia.spygame.ui.custom_views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.text.StringsKt;

import xyz.zentevia.spygame.R;

public final class AutoSizeTextView extends AppCompatTextView {
    public final AttributeSet attrs;
    public int minTextSize;
    public int maxTextSize;
    public final Paint paint;
    /**
     * Rebuilt on every measure; it is empty until the first onMeasure, so nothing is drawn before
     * then.
     */
    public List<WordInfo> words;
    public int lineSpacing;

    public AutoSizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.attrs = attrs;
        minTextSize = 20;
        maxTextSize = 60;
        // The font is fixed, and the colour is the text colour at construction time, so later text
        // colour changes do not reach this Paint.
        Paint paint = new Paint();
        paint.setTypeface(ResourcesCompat.getFont(context, R.font.marker_felt_wide));
        paint.setColor(getCurrentTextColor());
        this.paint = paint;
        words = Collections.emptyList();
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.AutoSizeTextView);
            // The defaults match the pixel values set above.
            minTextSize = array.getDimensionPixelSize(R.styleable.AutoSizeTextView_minTextSize, 20);
            maxTextSize = array.getDimensionPixelSize(R.styleable.AutoSizeTextView_maxTextSize, 60);
            lineSpacing = array.getDimensionPixelSize(R.styleable.AutoSizeTextView_lineSpacing, 0);
            array.recycle();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        float verticalOffset = 0.0F;
        for (WordInfo info : words) {
            // Centres the word: in a 400 px wide view, a 120 px wide word starts at 200 - 60 =
            // 140.
            float start = getWidth() / 2.0F - info.rect.width() / 2.0F;
            // Each baseline sits one bound-height below the previous line's end plus lineSpacing,
            // so the lines stack downwards from the top.
            float baseline = verticalOffset + info.rect.height();
            paint.setTextSize(info.size);
            canvas.drawText(info.word, start, baseline, paint);
            verticalOffset = baseline + lineSpacing;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMeasure = View.MeasureSpec.getSize(widthMeasureSpec);
        CharSequence text = getText();
        String textString = text != null ? text.toString() : null;
        // Consecutive spaces yield empty entries, and null text is split as an empty string.
        List<String> parts = StringsKt.split(textString == null ? "" : textString, new char[]{' '}, false, 0);
        ArrayList<WordInfo> list = new ArrayList<>(parts.size());
        for (String part : parts) {
            list.add(new WordInfo(part, new Rect(), 0));
        }
        words = list;
        int height = 0;
        for (WordInfo info : list) {
            // Largest text size from max down to min that fits the width, else the minimum
            int size = minTextSize;
            // Tries sizes one pixel apart. With max 60, min 20 and a 300 px width, the first size
            // whose word is narrower than 300 wins. If even 20 is too wide, 20 is kept and the
            // word overflows.
            for (int candidate = maxTextSize; candidate >= minTextSize; candidate--) {
                paint.setTextSize(candidate);
                if (paint.measureText(info.word) < widthMeasure) {
                    size = candidate;
                    break;
                }
            }
            info.size = size;
            paint.setTextSize(size);
            paint.getTextBounds(info.word, 0, info.word.length(), info.rect);
            height += info.rect.height() + lineSpacing;
        }
        // heightMeasureSpec is not consulted, and the height includes lineSpacing after the last
        // word too.
        setMeasuredDimension(widthMeasure, height);
    }

    /**
     * Per-word layout result: the word, its text bounds at the chosen size, and that size in
     * pixels.
     */
    public static final class WordInfo {
        public final String word;
        public Rect rect;
        public int size;

        public WordInfo(String word, Rect rect, int size) {
            this.word = word;
            this.rect = rect;
            this.size = size;
        }

        /**
         * Equality covers the mutable rect and size as well, so changing them changes both equals
         * and hashCode.
         */
        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof WordInfo) {
                    WordInfo other = (WordInfo) o;
                    if (Objects.equals(word, other.word) && Objects.equals(rect, other.rect) && size == other.size) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = (word != null ? word.hashCode() : 0) * 31;
            return (result + (rect != null ? rect.hashCode() : 0)) * 31 + size;
        }

        @Override
        public String toString() {
            return "WordInfo(word=" + word + ", rect=" + rect + ", size=" + size + ")";
        }
    }
}
