package app.metrics.language;

import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DrawableTarget extends com.bumptech.glide.request.target.CustomTarget<Drawable> {
	public final Function2<Drawable, Boolean, Unit> callback;

	@Override
	public void onResourceReady(final Drawable drawable, final com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
		Intrinsics.checkNotNullParameter(drawable, "resource");
		// The second argument is false for a loaded resource and true for a placeholder.
		this.callback.invoke(drawable, false);
	}

	@Override
	public void onLoadFailed(final Drawable placeholder) {
		if (placeholder != null) {
			// A null placeholder is not passed on.
			this.callback.invoke(placeholder, true);
		}

	}

	@Override
	public void onLoadCleared(final Drawable placeholder) {
	}

	public DrawableTarget(final Function2<Drawable, Boolean, Unit> callback) {
		this.callback = callback;
	}
}
