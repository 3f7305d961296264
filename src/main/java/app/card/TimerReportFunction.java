/*
 * Callback taking a timer duration. It reports a "Timer" analytics event with that duration to
 * Yandex AppMetrica, then saves the value divided by 1000 through the activity's timerHelper
 * settings.
 */
package app.card;

import com.yandex.metrica.YandexMetrica;

import app.settings.GameSettings;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import xyz.zentevia.spygame.ui.game.GameActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TimerReportFunction extends Lambda implements Function1 {
	public final GameActivity activity;

	@Override
	public Object invoke(Object o) {
		int millis = ((Number) o).intValue();
		Integer duration = millis;
		YandexMetrica.reportEvent("Timer", MapsKt.mapOf(new Pair<>("Duration", duration)));
		GameSettings timerHelper = this.activity.timerHelper;
		// An unset timerHelper throws the Kotlin uninitialized-property exception, and by then the
		// analytics event has already been sent.
		if (timerHelper == null) {
			Intrinsics.throwUninitializedPropertyAccessException("timerHelper");
			throw null;
		}

		// Integer division truncates: an input of 90500 is saved as 90, and 999 is saved as 0.
		timerHelper.saveTimerValue(millis / 1000);
		return Unit.INSTANCE;
	}

	public TimerReportFunction(GameActivity activity) {
		super(1);
		this.activity = activity;
	}
}
