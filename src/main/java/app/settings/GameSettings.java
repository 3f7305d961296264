/*
 * Wraps the private "game_params" preferences file and stores the timer value under "timer_value".
 * The preferences are fetched once in the constructor and reused for each save.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class GameSettings {
    public final SharedPreferences preferences;

    public final void saveTimerValue(int value) {
        SharedPreferences preferences = this.preferences;
        Intrinsics.checkNotNullExpressionValue(preferences, "preferences");
        SharedPreferences.Editor editor = preferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a read right after the save sees the new value.
        editor.putInt("timer_value", value);
        editor.apply();
    }

    public GameSettings(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences("game_params", Context.MODE_PRIVATE);
        this.preferences = sharedPreferences;
    }
}
