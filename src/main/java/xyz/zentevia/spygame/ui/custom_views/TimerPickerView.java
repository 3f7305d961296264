/*
 * Holds the game-timer setting in one row view: whether the timer is on is read straight from the
 * CheckBox, while the duration in seconds lives in a TimerDurationProperty delegate reached
 * through the PROPERTIES reference. The constructor inflates the layout and only then wires the
 * container, the value button and the checkbox through findCachedView, so the inflate has to come
 * first or every lookup finds nothing. The value button's text is written by updateValueText, at
 * construction from getDurationSec.
 */
package xyz.zentevia.spygame.ui.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.HashMap;

import app.game.ui.TimerDurationProperty;
import app.game.ui.TimerPickerUpdateLambda;
import app.game.ui.TimerToggleClickListener;
import app.ui.dialog.UiExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;
import unnamed.TimerPickerClickListener;
import xyz.zentevia.spygame.R;

/**
 * The timer row: a checkbox turns the game timer on, and the button beside it shows the duration
 * and opens the minutes/seconds picker.
 */
public final class TimerPickerView extends ConstraintLayout {
    /**
     * Property reference handed to the delegate on every get and set; getDurationSec and
     * setDurationSec both pass element 0.
     */
    public static final KProperty[] PROPERTIES = {
            new MutablePropertyReference1Impl(TimerPickerView.class, "durationSec", "getDurationSec()I", 0)
    };
    public HashMap<Integer, View> viewCache;
    public Function1<? super Boolean, Unit> checkedChangeListener;
    /**
     * Java runs this field initialiser before the constructor body, so the delegate already exists
     * when the constructor calls getDurationSec.
     */
    private final TimerDurationProperty durationSecDelegate = new TimerDurationProperty(60, 60, this);

    public TimerPickerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        ViewGroup.inflate(context, R.layout.timer_picker_layout, this);
        ((TextView) findCachedView(R.id.titleView)).setText(R.string.timer);
        // The container and the value button share one listener class, told apart only by its
        // first argument, 0 or 1.
        findCachedView(R.id.container).setOnClickListener(new TimerPickerClickListener(0, this));
        findCachedView(R.id.timerValueView).setOnClickListener(new TimerPickerClickListener(1, this));
        findCachedView(R.id.stateBox).setOnClickListener(new TimerToggleClickListener(this));
        // Fills the button before any change, as m:ss with the seconds padded to two digits: 75 s
        // reads 1:15 and 65 s reads 1:05.
        updateValueText(this, getDurationSec());
    }

    /** Shows the duration as m:ss on the value button. */
    public static void updateValueText(TimerPickerView view, int seconds) {
        ((Button) view.findCachedView(R.id.timerValueView)).setText(String.format("%d:%02d", seconds / 60, seconds % 60));
    }

    public int getDurationSec() {
        return durationSecDelegate.getValue(this, PROPERTIES[0]);
    }

    public void setDurationSec(int seconds) {
        durationSecDelegate.setValue(this, PROPERTIES[0], seconds);
    }

    public boolean getChecked() {
        return ((CheckBox) findCachedView(R.id.stateBox)).isChecked();
    }

    /** The value button shows only while the timer is on; the listener is not called. */
    public void setChecked(boolean checked) {
        ((CheckBox) findCachedView(R.id.stateBox)).setChecked(checked);
        // The CheckBox is changed first, so getChecked already returns the new state by the time
        // runOrHide receives the value button.
        UiExtensionsKt.runOrHide(findCachedView(R.id.timerValueView), checked, new TimerPickerUpdateLambda(this));
    }

    public Function1<Boolean, Unit> getCheckedChangeListener() {
        // Unchecked cast from the wildcard type stored in the field.
        return (Function1<Boolean, Unit>) checkedChangeListener;
    }

    public void setCheckedChangeListener(Function1<? super Boolean, Unit> checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
    }

    // Looks up a child view by id once and caches it
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // A miss is filled with findViewById, and a null result is stored too, so an id absent
        // from the layout is looked up again on every call.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
