package app.metrics.language;

import android.graphics.drawable.Drawable;

import y.p.b.p;
import y.p.c.j;

public final class DrawableTarget extends u.c.a.p.h.c {
	public final p callback;

	@Override
	public void b(final Object resource, final u.c.a.p.i.d transition) {
		Drawable drawable = (Drawable) resource;
		j.e(drawable, "resource");
		// The second argument is false for a loaded resource and true for a placeholder.
		this.callback.c(drawable, false);
	}

	@Override
	public void c(final Drawable placeholder) {
		if (placeholder != null) {
			// A null placeholder is not passed on.
			this.callback.c(placeholder, true);
		}

	}

	@Override
	public void g(final Drawable placeholder) {
	}

	public DrawableTarget(final p callback) {
		this.callback = callback;
	}
}
