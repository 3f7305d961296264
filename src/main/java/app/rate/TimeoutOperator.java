package app.rate;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import io.reactivex.rxjava3.core.Observable;
import w.a.a.b.n;
import w.a.a.b.p;
import w.a.a.e.f;
import w.a.a.f.e.e.k;
import w.a.a.f.e.e.k0;

import y.p.c.j;

/**
 * Races an upstream against a timer that turns into an error.
 */
public final class TimeoutOperator {
    public final long timeoutMillis;
    public final TimeUnit timeUnit;

    // Mirrors the upstream, or fails with a TimeoutException if the timer fires first
    public final n applyTimeout(l upstream) {
        j.e(upstream, "upstream");
        l[] sources = new l[2];
        sources[0] = upstream;
        long timeout = this.timeoutMillis;
        TimeUnit unit = timeUnit;
        p scheduler = w.a.a.k.a.b_3;
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // A negative timeout is clamped to 0, so the timer fires at once and the upstream can
        // still win only if it signals first.
        sources[1] = new k0(Math.max(timeout, 0L), unit, scheduler).l(new f() {
            @Override
            public Object apply(Object t) {
                Long tick = (Long) t;
                // The message uses the unclamped value and the unit's name. For example,
                // timeoutMillis 5 with SECONDS gives "Timeout after 5 SECONDS", and -1 gives
                // "Timeout after -1 …".
                String message = "Timeout after " + timeoutMillis + ' ' + timeUnit.name();
                TimeoutException exception = new TimeoutException(message);
                w.a.a.f.b.a.j errorSupplier = new w.a.a.f.b.a.j<>(exception);
                return new k(errorSupplier);
            }
        }, false, Integer.MAX_VALUE);
        // The upstream is first in the list and the timer second.
        List list = y.l.f.m(sources);
        w.a.a.f.e.e.b amb = new w.a.a.f.e.e.b<>(null, list);
        j.d(amb, "Observable.amb(\n        \u2026}\n            )\n        )");
        return amb;
    }

    public TimeoutOperator(long timeOutMillis, TimeUnit timeUnit) {
        super();
        j.e(timeUnit, "timeUnit");
        this.timeoutMillis = timeOutMillis;
        this.timeUnit = timeUnit;
    }
}
