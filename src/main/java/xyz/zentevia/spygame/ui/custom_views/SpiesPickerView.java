package xyz.zentevia.spygame.ui.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.HashMap;

import app.game.ui.OpenSpyValueDialogListener;
import kotlin.ranges.IntRange;
import unnamed.SpiesStepClickListener;
import xyz.zentevia.spygame.R;

/**
 * The spies counter: -/+ change it by step within [min, max], and "random" lets the count be
 * drawn from randomRange when the game starts.
 */
public final class SpiesPickerView extends ConstraintLayout {
    public static final int DEFAULT_VALUE = 1;
    public HashMap<Integer, View> viewCache;
    private int count = DEFAULT_VALUE;
    public int min = 1;
    private int max = DEFAULT_VALUE;
    public int step = 1;
    private boolean random;
    private IntRange randomRange = IntRange.Companion.getEMPTY();

    public SpiesPickerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        ViewGroup.inflate(context, R.layout.spies_picker_layout, this);
        ((TextView) findCachedViewById(R.id.titleView)).setText(R.string.spies_count);
        findCachedViewById(R.id.iconView).setVisibility(View.GONE);
        findCachedViewById(R.id.decreaseButton).setOnClickListener(new SpiesStepClickListener(0, this));
        findCachedViewById(R.id.increaseButton).setOnClickListener(new SpiesStepClickListener(1, this));
        findCachedViewById(R.id.randomButton).setOnClickListener(new OpenSpyValueDialogListener(this));
        showValue();
    }

    /** Moves the count by delta; a step past a bound is ignored. */
    public static void adjustCount(SpiesPickerView view, int delta) {
        view.setCount(view.count + delta);
    }

    /** A random game draws its count from the range each time the count is read for a game. */
    public int getCount() {
        return random && !randomRange.isEmpty() ? kotlin.ranges.RangesKt.random(randomRange, kotlin.random.Random.Default) : count;
    }

    /** Values outside [min, max] are ignored. */
    public void setCount(int count) {
        if (count >= min && count <= max) {
            this.count = count;
            showValue();
        }
    }

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }

    /** A smaller maximum also narrows the random range to it. */
    public void setMax(int max) {
        this.max = max;
        if (!randomRange.isEmpty() && randomRange.getLast() > max) {
            randomRange = new IntRange(Math.min(randomRange.getFirst(), max), max);
        }
        showValue();
    }

    public int getStep() {
        return step;
    }

    public boolean getRandom() {
        return random;
    }

    public void setRandom(boolean random) {
        this.random = random;
        showValue();
    }

    public IntRange getRandomRange() {
        return randomRange;
    }

    public void setRandomRange(IntRange randomRange) {
        this.randomRange = randomRange;
        showValue();
    }

    /** The count, or the random range as "first–last" while random is on. */
    private void showValue() {
        TextView valueView = (TextView) findCachedViewById(R.id.totalCountView);
        valueView.setText(random ? randomRange.getFirst() + "–" + randomRange.getLast() : String.valueOf(count));
    }

    // Looks up a child view by id once and caches it
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
