package app.card;

import java.util.Objects;

import xyz.zentevia.spygame.ui.game.GameActivity;

import y.p.c.k;

public final class ActivityResetAction extends k implements y.p.b.a {
	public final GameActivity activity;

	@Override
	public Object a() {
		GameActivity activity = this.activity;
		// Only checks that activity is non-null and throws NullPointerException if it is null.
		// Otherwise it returns k.a.
		Objects.requireNonNull(activity);
		return kotlin.Unit.INSTANCE;
	}

	public ActivityResetAction(GameActivity activity) {
		super(0);
		this.activity = activity;
	}
}
