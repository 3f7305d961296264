/*
 * Adapts a Kotlin Function1 to an animator update listener. On each update the callback receives
 * the ValueAnimator, and its return value is discarded, though a null return throws a
 * NullPointerException.
 */
package app.ui.animation;

import android.animation.ValueAnimator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Function1 callback;

    public UpdateListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        Intrinsics.checkNotNullExpressionValue(this.callback.invoke(animator), "invoke(...)");
    }
}
