/*
 * Observable integer property for a TimerPickerView's duration. It starts from startValue, and
 * after each assignment afterChange rewrites the picker's value text with the new number.
 */
package app.game.ui;

import kotlin.reflect.KProperty;

import kotlin.properties.ObservableProperty;
import xyz.zentevia.spygame.ui.custom_views.TimerPickerView;

public final class TimerDurationProperty extends ObservableProperty<Integer> {
    public final Object initialValue;
    public final TimerPickerView timerPickerView;

    public TimerDurationProperty(final Object initialValue, final Object startValue, final TimerPickerView timerPickerView) {
        // startValue, not initialValue, becomes the property's current value.
        super((Integer) startValue);
        this.initialValue = initialValue;
        this.timerPickerView = timerPickerView;
    }

    /** A new duration shows on the picker's value button at once. */
    @Override
    protected void afterChange(final KProperty<?> property, final Integer oldValue, final Integer newValue) {
        TimerPickerView.updateValueText(this.timerPickerView, newValue);
    }
}
