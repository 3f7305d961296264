package app.card;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import xyz.zentevia.spygame.ui.game.GameActivity;

import kotlin.jvm.internal.Lambda;

public final class ActivityResetAction extends Lambda implements Function0 {
	public final GameActivity activity;

	@Override
	public Object invoke() {
		GameActivity activity = this.activity;
		// Only checks that activity is non-null and throws NullPointerException if it is null.
		// Otherwise it returns Unit.INSTANCE.
		Objects.requireNonNull(activity);
		return Unit.INSTANCE;
	}

	public ActivityResetAction(GameActivity activity) {
		super(0);
		this.activity = activity;
	}
}
