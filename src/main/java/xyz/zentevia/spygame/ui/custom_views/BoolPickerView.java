/*
 * Inflates a row with a title, a subtitle, an optional icon and a checkbox, fills it from XML
 * attributes, and reports the checked state to an optional listener. Both the checkbox and the
 * whole row react to clicks. The listener is told only after the state has changed. Child views
 * are looked up through a per-instance id cache.
 */
package xyz.zentevia.spygame.ui.custom_views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import xyz.zentevia.spygame.R;

public final class BoolPickerView extends ConstraintLayout {
    /**
     * May be null, in which case clicks only change the checkbox; setChecked alone never calls it.
     */
    public Function1<? super Boolean, Unit> checkedChangeListener;
    public HashMap<Integer, View> viewCache;
    public final AttributeSet attrs;

    public BoolPickerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.attrs = attrs;
        // Inflating first lets the attribute block below find the child views by id.
        ViewGroup.inflate(context, R.layout.bool_picker_layout, this);
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.BoolPickerView);
            TextView titleView = (TextView) findCachedViewById(R.id.titleView);
            String title = array.getString(R.styleable.BoolPickerView_boolPickerTitle);
            titleView.setText(title == null ? "" : title);
            TextView subtitleView = (TextView) findCachedViewById(R.id.subtitleView);
            String subtitle = array.getString(R.styleable.BoolPickerView_boolPickerSubtitle);
            subtitleView.setText(subtitle != null ? subtitle : "");
            setChecked(array.getBoolean(R.styleable.BoolPickerView_boolPickerIsChecked, false));
            Drawable drawable = array.getDrawable(R.styleable.BoolPickerView_boolPickerIcon);
            View iconView;
            int visibility;
            // With no icon attribute, the icon view is GONE and takes no space in the layout.
            if (drawable != null) {
                ((ImageView) findCachedViewById(R.id.iconView)).setImageDrawable(drawable);
                iconView = (ImageView) findCachedViewById(R.id.iconView);
                visibility = View.VISIBLE;
            } else {
                iconView = (ImageView) findCachedViewById(R.id.iconView);
                visibility = View.GONE;
            }
            iconView.setVisibility(visibility);
            array.recycle();
        }
        ((MaterialCheckBox) findCachedViewById(R.id.stateBox)).setOnClickListener(view -> {
            Function1<? super Boolean, Unit> listener = checkedChangeListener;
            if (listener != null) {
                listener.invoke(getChecked());
            }
        });
        ((ConstraintLayout) findCachedViewById(R.id.container)).setOnClickListener(view -> {
            // A click elsewhere in the row toggles the box by hand, then reports the new value in
            // the same way as a direct checkbox click.
            setChecked(!getChecked());
            Function1<? super Boolean, Unit> listener = checkedChangeListener;
            if (listener != null) {
                listener.invoke(getChecked());
            }
        });
    }

    public final boolean getChecked() {
        CheckBox box = (MaterialCheckBox) findCachedViewById(R.id.stateBox);
        return box.isChecked();
    }

    public final Function1<Boolean, Unit> getCheckedChangeListener() {
        return (Function1<Boolean, Unit>) checkedChangeListener;
    }

    /** The name the click listeners use for findCachedViewById. */
    public View findCachedView(int id) {
        return findCachedViewById(id);
    }

    // Looks up a child view by id once and caches it
    public View findCachedViewById(int id) {
        // The map is created on the first lookup.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // A null result is stored but reads back as null, so missing ids are searched again on
        // every call.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Does not notify checkedChangeListener; only the two click handlers do.
     */
    public final void setChecked(boolean checked) {
        CheckBox box = (MaterialCheckBox) findCachedViewById(R.id.stateBox);
        box.setChecked(checked);
    }

    public final void setCheckedChangeListener(Function1<? super Boolean, Unit> checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
    }
}
