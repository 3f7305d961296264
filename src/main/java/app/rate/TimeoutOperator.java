/*
 * Rx transformer that races the upstream against a timer using Observable.amb. Whichever source
 * signals first, by item, error or completion, is mirrored, and the other is disposed. The timer
 * turns its single tick into an error. So if the upstream stays silent for the whole delay,
 * subscribers get a TimeoutException that names the amount and unit. Once the upstream emits, the
 * timer no longer applies.
 */
package app.rate;

import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.core.Scheduler;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TimeoutOperator implements ObservableTransformer {
    public final long timeoutMillis;
    public final TimeUnit timeUnit;

    // Mirrors the upstream, or fails with a TimeoutException if the timer fires first
    public final Observable applyTimeout(Observable upstream) {
        Intrinsics.checkNotNullParameter(upstream, "upstream");
        Observable[] sources = new Observable[2];
        sources[0] = upstream;
        long timeout = this.timeoutMillis;
        TimeUnit unit = timeUnit;
        Scheduler scheduler = Schedulers.computation();
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // The amount is read in timeUnit, so 5 with SECONDS waits five seconds on the computation
        // scheduler; negative values are clamped to 0 and fire at once.
        sources[1] = Observable.timer(Math.max(timeout, 0L), unit, scheduler).flatMap(new Function() {
            @Override
            public Object apply(Object t) {
                Long tick = (Long) t;
                // For example, 5 and SECONDS give the message "Timeout after 5 SECONDS".
                String message = "Timeout after " + timeoutMillis + ' ' + timeUnit.name();
                TimeoutException exception = new TimeoutException(message);
                return Observable.error(exception);
            }
        }, false, Integer.MAX_VALUE);
        // Both entries are set, so listOfNotNull keeps two sources and amb races exactly these
        // two.
        List list = CollectionsKt.listOfNotNull(sources);
        Observable amb = Observable.amb(list);
        Intrinsics.checkNotNullExpressionValue(amb, "Observable.amb(\n        \u2026}\n            )\n        )");
        return amb;
    }

    @Override
    public ObservableSource apply(Observable upstream) {
        return applyTimeout(upstream);
    }

    public TimeoutOperator(long timeOutMillis, TimeUnit timeUnit) {
        super();
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        this.timeoutMillis = timeOutMillis;
        this.timeUnit = timeUnit;
    }
}
