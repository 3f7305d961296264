/*
 * Inflates a count picker with a title, a subtitle, an optional icon, a number display, and
 * decrease and increase buttons, all configured from XML attributes. The count is kept within
 * [min, max], because setCount silently ignores any value outside that range. Each button click
 * asks for count plus or minus step, then reports the resulting count to an optional listener.
 * Child views come from a per-instance id cache.
 */
package xyz.zentevia.spygame.ui.custom_views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import xyz.zentevia.spygame.R;

public final class PlayersPickerView extends ConstraintLayout {
    public HashMap<Integer, View> viewCache;
    public Function1<? super Integer, Unit> onChangedListener;
    private int count;
    public final AttributeSet attrs;
    public int step;
    public int min;
    public int max;

    public PlayersPickerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.attrs = attrs;
        ViewGroup.inflate(context, R.layout.players_count_picker_layout, this);
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.CountPickerView);
            // These are read before the initial count, so setCount checks it against the attribute
            // range. The defaults are step 1, min 1 and a max of Integer.MAX_VALUE.
            step = array.getInt(R.styleable.CountPickerView_countPickerStep, 1);
            this.min = array.getInt(R.styleable.CountPickerView_countPickerMin, 1);
            max = array.getInt(R.styleable.CountPickerView_countPickerMax, Integer.MAX_VALUE);
            setCount(array.getInt(R.styleable.CountPickerView_countPickerCount, 1));
            TextView titleView = (TextView) findCachedViewById(R.id.titleView);
            String title = array.getString(R.styleable.CountPickerView_countPickerTitle);
            titleView.setText(title == null ? "" : title);
            TextView subtitleView = (TextView) findCachedViewById(R.id.subtitleView);
            String subtitle = array.getString(R.styleable.CountPickerView_countPickerSubtitle);
            subtitleView.setText(subtitle != null ? subtitle : "");
            Drawable drawable = array.getDrawable(R.styleable.CountPickerView_countPickerIcon);
            if (drawable != null) {
                ((ImageView) findCachedViewById(R.id.iconView)).setImageDrawable(drawable);
                View iconView = (ImageView) findCachedViewById(R.id.iconView);
                iconView.setVisibility(View.VISIBLE);
            } else {
                View iconView = (ImageView) findCachedViewById(R.id.iconView);
                iconView.setVisibility(View.GONE);
            }
            array.recycle();
            // If the count attribute was out of range, setCount rejected it and count is still 0;
            // this raises it to min. For example, min 3 with count 1 leaves count at 0, then sets
            // it to 3. A count above max also ends at min.
            int count = this.count;
            int min = this.min;
            if (count < min) {
                setCount(min);
            }
        }
        // Writes the display even when no attributes were given and setCount never ran.
        TextView totalCountView = (TextView) findCachedViewById(R.id.totalCountView);
        totalCountView.setText(String.valueOf(this.count));
        ((ImageView) findCachedViewById(R.id.decreaseButton)).setOnClickListener(view -> changeCountBy(this, -step));
        ((ImageView) findCachedViewById(R.id.increaseButton)).setOnClickListener(view -> changeCountBy(this, step));
    }

    /**
     * The listener is called even when setCount rejects the value. At max 8 with step 1, increase
     * asks for 9, which is ignored, and the listener receives 8 again.
     */
    public static final void changeCountBy(PlayersPickerView view, int delta) {
        view.setCount(view.count + delta);
        Function1<? super Integer, Unit> listener = view.onChangedListener;
        if (listener != null) {
            listener.invoke(view.count);
        }
    }

    public final int getCount() {
        return count;
    }

    public final int getMax() {
        return max;
    }

    public final int getMin() {
        return min;
    }

    public final Function1<Integer, Unit> getOnChangedListener() {
        return (Function1<Integer, Unit>) onChangedListener;
    }

    public final int getStep() {
        return step;
    }

    // Looks up a child view by id once and caches it
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // Missing ids are cached as null and searched again on the next call.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public final void setCount(int count) {
        int min = this.min;
        int max = this.max;
        // Both ends are inclusive; an out-of-range value leaves the count and the display
        // unchanged, with no error.
        if (min <= count && max >= count) {
            this.count = count;
            TextView view = (TextView) findCachedViewById(R.id.totalCountView);
            view.setText(String.valueOf(count));
        }
    }

    /**
     * Neither setMin nor setMax re-checks the current count, so the count may lie outside the new
     * range.
     */
    public final void setMax(int max) {
        this.max = max;
    }

    public final void setMin(int min) {
        this.min = min;
    }

    public final void setOnChangedListener(Function1<? super Integer, Unit> onChangedListener) {
        this.onChangedListener = onChangedListener;
    }

    public final void setStep(int step) {
        this.step = step;
    }
}
