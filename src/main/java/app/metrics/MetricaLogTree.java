package app.metrics;

import com.yandex.metrica.YandexMetrica;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

/**
 * Forwards warnings and more severe messages to AppMetrica as errors.
 */
public final class MetricaLogTree extends Timber.Tree {
	@Override
	protected void log(final int priority, String tag, final String message, final Throwable t) {
		Intrinsics.checkNotNullParameter(message, "message");
		// verbose, debug and info messages are not reported
		if (priority != 2 && priority != 3 && priority != 4) {
			// Untagged messages are grouped under one fixed name.
			if (tag == null) {
				tag = "Unknown group";
			}
			YandexMetrica.reportError(tag, message, t);
		}
	}
}
