package xyz.zentevia.spygame.utils;

import android.view.View;
import android.widget.TextView;

/**
 * Shows a text in its view, or hides the view when there is no text.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void setText(TextView view, String text) {
        if (text == null || text.isEmpty()) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }
}
