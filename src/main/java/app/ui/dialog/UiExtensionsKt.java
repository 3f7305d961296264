/*
 * Static helpers for views, dialogs, dimensions, colors and toasts. Dialog display runs create,
 * then applies the rounded primary-color background, then calls show. Dimension conversion funnels
 * dp through dpToPxWithResources, which rounds, while spToPx truncates. Several one-line aliases
 * forward to the main helpers.
 */
package app.ui.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.animation.DecelerateInterpolator;
import android.widget.Toast;

import app.spy.game.util.OnClickBlockListener;
import app.ui.animation.ScaleAnimatorListener;
import app.ui.animation.UpdateListener;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import xyz.zentevia.spygame.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UiExtensionsKt {

    public static final void animateFastScaleUpAndDown(View view) {
        Intrinsics.checkNotNullParameter(view, "$this$animateFastScaleUpAndDown");
        ScaleAnimatorListener scaleTarget = new ScaleAnimatorListener(view);
        // Grows to 1.1 times over 100 ms, then the second animator eases back to 1.0 over 500 ms
        // on a decelerating curve. Played in sequence, the pulse takes 600 ms.
        ValueAnimator bigger = ObjectAnimator.ofFloat(1.0f, 1.1f);
        // Both animators report their values through the same ScaleAnimatorListener built for the
        // view.
        bigger.addUpdateListener(new UpdateListener(scaleTarget));
        Intrinsics.checkNotNullExpressionValue(bigger, "bigger");
        bigger.setDuration(100L);
        ValueAnimator smaller = ObjectAnimator.ofFloat(1.1f, 1.0f);
        smaller.addUpdateListener(new UpdateListener(scaleTarget));
        Intrinsics.checkNotNullExpressionValue(smaller, "smaller");
        smaller.setDuration(500L);
        smaller.setInterpolator(new DecelerateInterpolator(2.0f));
        AnimatorSet animatorSetBiggerSmaller = new AnimatorSet();
        animatorSetBiggerSmaller.playSequentially(bigger, smaller);
        animatorSetBiggerSmaller.start();
    }

    public static final AlertDialog applySpyBackground(AlertDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "$this$applySpyBackground");
        Window window = dialog.getWindow();
        // With no window, the dialog is returned unchanged.
        if (window != null) {
            GradientDrawable bg = new GradientDrawable();
            Context context = dialog.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            // The 8 dp radius is converted per device: at density 2.0 it becomes 16 px.
            bg.setCornerRadius(dpToPx(context, 8.0f));
            bg.setColor(ColorStateList.valueOf(getColorCompat(context, R.color.colorPrimary)));
            // Replacing the window background gives the dialog rounded corners in colorPrimary.
            window.setBackgroundDrawable(bg);
        }
        // Returns the same dialog so the call can be chained, as showCustomDialog does with show.
        return dialog;
    }

    public static final int getColorCompat(Context context, int colorRes) {
        Intrinsics.checkNotNullParameter(context, "$this$colorCompat");
        // ContextCompat resolves the color resource to a packed ARGB int across API levels.
        return ContextCompat.getColor(context, colorRes);
    }

    public static final int getViewColorCompat(View view, int colorRes) {
        Intrinsics.checkNotNullParameter(view, "$this$colorCompat");
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        return getColorCompat(context, colorRes);
    }

    /** The names the Java views and category screens call these helpers by. */
    public static int dpToPx(View view, float dp) {
        // This overload is picked when the argument's static type is View; it reads the view's
        // resources rather than a Context's.
        return viewDpToPx(view, dp);
    }

    public static int getColor(View view, int colorRes) {
        return getViewColorCompat(view, colorRes);
    }

    public static int colorOf(View view, int colorRes) {
        return getViewColorCompat(view, colorRes);
    }

    public static void animateToggle(View view) {
        animateFastScaleUpAndDown(view);
    }

    public static void showDialog(AlertDialog.Builder builder) {
        showCustomDialog(builder);
    }

    public static final void showCustomDialog(AlertDialog.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$customShow");
        AlertDialog dialog = builder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "create()");
        // The background is applied after create and before show puts the dialog on screen.
        applySpyBackground(dialog).show();
    }

    public static final int dpToPx(Context context, float dp) {
        Intrinsics.checkNotNullParameter(context, "$this$dpToPx");
        Resources res = context.getResources();
        Intrinsics.checkNotNullExpressionValue(res, "resources");
        return dpToPxWithResources(dp, res);
    }

    public static final int dpToPxWithResources(float dp, Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        // Scales by the display density: 8 dp at density 2.75 gives 22.0, and 3 dp at 1.5 gives
        // 4.5, which rounds to 5.
        float px = dp * resources.getDisplayMetrics().density;
        // NaN is rejected because Math.round would silently turn it into 0.
        if (Float.isNaN(px)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(px);
    }

    public static final int spToPx(Context context, float sp) {
        Intrinsics.checkNotNullParameter(context, "$this$spToPx");
        Resources res = context.getResources();
        Intrinsics.checkNotNullExpressionValue(res, "resources");
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, scaled by the user's font size setting. The cast
        // truncates, so 14 sp giving 36.75 px returns 36, unlike dpToPx, which rounds.
        return (int) TypedValue.applyDimension(2, sp, res.getDisplayMetrics());
    }

    public static final int viewDpToPx(View view, float dp) {
        Intrinsics.checkNotNullParameter(view, "$this$dpToPx");
        Resources res = view.getResources();
        Intrinsics.checkNotNullExpressionValue(res, "resources");
        return dpToPxWithResources(dp, res);
    }

    public static final void runOrHide(View view, boolean visible, Function1<? super View, Unit> block) {
        Intrinsics.checkNotNullParameter(view, "$this$runOrHide");
        Intrinsics.checkNotNullParameter(block, "block");
        // GONE also removes the view from layout. The block runs only when the view is shown, and
        // it receives the view itself.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            block.invoke(view);
        }
    }

    public static final void setOnClickListenerOrHide(View view, boolean visible, Function1<? super View, Unit> block) {
        Intrinsics.checkNotNullParameter(view, "$this$setOnClickListenerOrHide");
        Intrinsics.checkNotNullParameter(block, "block");
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        // When hidden, no listener is set, and any listener attached earlier stays on the view.
        if (visible) {
            view.setOnClickListener(new OnClickBlockListener(view, block));
        }
    }

    public static final void showMessage(Context context, String message) {
        Intrinsics.checkNotNullParameter(context, "$this$showMessage");
        Intrinsics.checkNotNullParameter(message, "message");
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** The name the timer uses for showMessageById. */
    public static void showToast(Context context, int messageId) {
        showMessageById(context, messageId);
    }

    public static final void showMessageById(Context context, int messageId) {
        Intrinsics.checkNotNullParameter(context, "$this$showMessage");
        // getString throws Resources.NotFoundException for an id with no string resource.
        String message = context.getString(messageId);
        Intrinsics.checkNotNullExpressionValue(message, "getString(messageId)");
        showMessage(context, message);
    }
}
