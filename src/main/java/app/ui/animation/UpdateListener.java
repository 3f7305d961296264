package app.ui.animation;

import android.animation.ValueAnimator;

import y.p.b.l;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards every animation frame to the callback and keeps nothing it returns.
 */
public final class UpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final l callback;

    public UpdateListener(l callback) {
        this.callback = callback;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        Intrinsics.checkNotNullExpressionValue(this.callback.f(animator), "invoke(...)");
    }
}
