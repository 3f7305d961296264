package app.util;

import android.content.Context;

import app.ui.dialog.UiExtensionsKt;

/**
 * The name the item list uses for UiExtensionsKt.dpToPx.
 */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int dpToPx(Context context, float dp) {
        return UiExtensionsKt.dpToPx(context, dp);
    }
}
