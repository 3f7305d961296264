package app.metrics;

import io.reactivex.rxjava3.core.SingleEmitter;

import com.fingerprintjs.android.fingerprint.DeviceIdResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Forwards only the result's device id to the reporter.
 */
public final class ResultForwarder extends Lambda<Unit> implements Function1<DeviceIdResult, Unit> {
	public final SingleEmitter<String> reporter;

	@Override
	public Unit invoke(final DeviceIdResult result) {
		Intrinsics.checkNotNullParameter(result, "result");
		reporter.onSuccess(result.getDeviceId());
		return Unit.INSTANCE;
	}

	public ResultForwarder(final SingleEmitter<String> reporter) {
		super(1);
		this.reporter = reporter;
	}
}
