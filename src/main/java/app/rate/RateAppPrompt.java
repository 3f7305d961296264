/*
 * Decides on each call whether to ask the user to rate the app, keeping flags and a counter in the
 * private "pref_rate_app" preferences. While neither "is_rated" nor "dont_offer" is set, every
 * call raises "call_count", and once the count reaches 70 a prompt appears. That prompt is the
 * Play in-app review flow when the loaded config enables it, and otherwise a three-button dialog.
 * The review path continues in ReviewRequestListener and then ReviewCompleteListener, which sets
 * "is_rated".
 */
package app.rate;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;


import androidx.appcompat.app.AlertDialog;
import app.config.ConfigHolder;
import app.config.model.Config;
import app.ui.dialog.UiExtensionsKt;

import java.util.concurrent.Executor;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.testing.FakeReviewManager;

import unnamed.DialogCallbackListener;
import unnamed.RateDialogCallback;

import xyz.zentevia.spygame.R;

import kotlin.jvm.internal.Intrinsics;

public final class RateAppPrompt {
    public final Activity activity;
    public final SharedPreferences prefs;

    public final void maybeShowRatePrompt() {
        // Either flag stops both prompting and counting.
        if (!prefs.getBoolean("is_rated", false) && !prefs.getBoolean("dont_offer", false)) {
            prompt:
            if (prefs.getInt("call_count", 0) >= 70) {
                Config config = ConfigHolder.config;
                // A null config skips the review check and falls through to the dialog.
                if (config != null) {
                    if (config == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("config");
                        throw null;
                    }

                    // In-app review when enabled by config, otherwise the dialog below
                    if (config.getRate().isInAppReviewEnabled()) {
                        ReviewManager manager = new FakeReviewManager(activity);
                        Activity activity = this.activity;
                        // requestReviewFlow finishes asynchronously; the listener launches the
                        // review with the same manager only if the request succeeded.
                        com.google.android.gms.tasks.Task requestTask = manager.requestReviewFlow();
                        ReviewRequestListener listener = new ReviewRequestListener(this, manager);
                        requestTask.addOnCompleteListener(listener);
                        // Leaving the labeled block skips the dialog but still reaches the counter
                        // increment below.
                        break prompt;
                    }
                }

                Context context = this.activity;
                // Each callback gets its button index (0 positive, 1 negative, 2 neutral) and this
                // prompt, and is wrapped below in a DialogCallbackListener with the same index.
                RateDialogCallback okListener = new RateDialogCallback(0, this);
                RateDialogCallback cancelListener = new RateDialogCallback(1, this);
                RateDialogCallback neutralListener = new RateDialogCallback(2, this);
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(okListener, "okListener");
                Intrinsics.checkNotNullParameter(cancelListener, "cancelListener");
                Intrinsics.checkNotNullParameter(neutralListener, "neuralListener");
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogDark);
                String text = context.getString(R.string.rate_app);
                builder.setTitle(text);
                text = context.getString(R.string.rate_app_msg);
                builder.setMessage(text);
                text = context.getString(R.string.rate);
                DialogCallbackListener listener = new DialogCallbackListener(0, okListener);
                builder.setPositiveButton(text, listener);
                text = context.getString(R.string.no_thanks);
                listener = new DialogCallbackListener(1, cancelListener);
                builder.setNegativeButton(text, listener);
                text = context.getString(R.string.later);
                listener = new DialogCallbackListener(2, neutralListener);
                builder.setNeutralButton(text, listener);
                builder.setIcon(R.drawable.icon_star);
                // A non-cancelable dialog ignores back presses and outside touches, so only one of
                // the three buttons closes it.
                builder.setCancelable(false);
                Intrinsics.checkNotNullExpressionValue(builder, "AlertDialog.Builder(cont\u2026    .setCancelable(false)");
                UiExtensionsKt.showCustomDialog(builder);
            }

            // This runs whether or not a prompt was shown; apply writes in the background, and the
            // count 70 becomes 71 after the first prompt.
            int callCount = prefs.getInt("call_count", 0) + 1;
            prefs.edit().putInt("call_count", callCount).apply();
        }
    }

    public RateAppPrompt(Activity activity) {
        super();
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;

        SharedPreferences sharedPreferences = this.activity.getSharedPreferences("pref_rate_app", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "activity.getSharedPrefer\u2026ME, Context.MODE_PRIVATE)");
        this.prefs = sharedPreferences;
    }


}
