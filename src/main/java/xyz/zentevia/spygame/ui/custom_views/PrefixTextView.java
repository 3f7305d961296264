package xyz.zentevia.spygame.ui.custom_views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import xyz.zentevia.spygame.R;

public final class PrefixTextView extends AppCompatTextView {
    public final AttributeSet attrs;
    public String prefix;
    public int prefixColor;

    public PrefixTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.attrs = attrs;
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.PrefixTextView);
            // Without the attribute the prefix is red.
            prefixColor = array.getColor(R.styleable.PrefixTextView_prefixColor, Color.RED);
            String string = array.getString(R.styleable.PrefixTextView_prefix);
            // A missing prefix attribute becomes an empty string, so text is still shown.
            prefix = string == null ? "" : string;
            array.recycle();
            // The layout's text, set by the superclass constructor, now gets its prefix.
            setText(getText());
        }
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        String prefix = this.prefix;
        // Called by the superclass constructor before the prefix is read: the text is set as it
        // is, and the constructor sets it again with the prefix.
        if (prefix == null) {
            super.setText(text, type);
            return;
        }
        // A null text becomes the string "null". getText already contains the prefix, so passing
        // it back here adds the prefix a second time.
        SpannableStringBuilder builder = new SpannableStringBuilder(prefix + String.valueOf(text));
        // The prefix takes prefixColor. With exclusive bounds, text inserted at its edges is not
        // coloured.
        builder.setSpan(new ForegroundColorSpan(prefixColor), 0, prefix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        super.setText(builder, type);
    }
}
