package app.util;

import android.widget.TextView;

/**
 * The name the card views use for xyz.zentevia.spygame.utils.ViewUtils.setText.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void setOptionalText(TextView view, String text) {
        xyz.zentevia.spygame.utils.ViewUtils.setText(view, text);
    }
}
