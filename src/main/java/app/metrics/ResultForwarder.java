package app.metrics;

import w.a.a.b.r_2;

import y.p.b.l;
import kotlin.jvm.internal.Intrinsics;
import y.p.c.k;

/**
 * Forwards only result.a_4, and reporter must be an a_2 or the cast throws.
 */
public final class ResultForwarder extends k implements l<u.d.a.a.b, y.k> {
	public final r_2 reporter;

	@Override
	public y.k f(final u.d.a.a.b result) {
		Intrinsics.checkNotNullParameter(result, "result");
		((w.a.a.f.e.f.a.a_2) reporter).a(result.a_4);
		return y.k.a;
	}

	public ResultForwarder(final r_2 reporter) {
		super(1);
		this.reporter = reporter;
	}
}
