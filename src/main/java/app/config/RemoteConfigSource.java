/*
 * Loads the config from a remote fetch, but only once enough time has passed since the last stored
 * fetch. load builds a chain that starts at subscription. ElapsedSinceFetch reads fetch_time from
 * preferences, MinutesMapper turns the gap into minutes, and the staleness predicate filters it.
 * RemoteFetchTask then performs the fetch and, through ConfigWriter, caches the result and
 * refreshes fetch_time. When the filter rejects the age, the Maybe completes empty without any
 * fetch.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigSource implements ConfigSource {
    public final Context context;
    public final SharedPreferences preferences;
    public final String language;
    public final String uuid;
    /**
     * When true, the age check passes whatever the elapsed time.
     */
    public final boolean forceFetch;

    final class ElapsedSinceFetch<V> implements Callable<Long> {
        ElapsedSinceFetch() {
        }

        @Override
        public final Long call() {
            // With no stored fetch_time, the default 0 makes the gap equal to the current epoch
            // time, far above an hour, so the first load attempts a fetch. A clock set back gives
            // a negative gap, which passes only when forced.
            return Long.valueOf(System.currentTimeMillis() - RemoteConfigSource.this.preferences.getLong("fetch_time", 0));
        }
    }

    public RemoteConfigSource(Context context, SharedPreferences preferences, String language, String uuid, boolean forceFetch) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        this.context = context;
        this.preferences = preferences;
        this.language = language;
        this.uuid = uuid;
        this.forceFetch = forceFetch;
    }

    @Override
    public Maybe<String> load() {
        Callable elapsed = new ElapsedSinceFetch();
        Single minutes = Single.fromCallable(elapsed).map(MinutesMapper.INSTANCE);
        // Fetch only when the last fetch is over an hour old, unless forced
        Predicate isStale = new Predicate() {
            @Override
            public boolean test(Object obj) {
                // The comparison is strict: 3,659,999 ms elapsed maps to 60 minutes and is still
                // fresh, while 3,660,000 ms maps to 61 and is stale.
                return ((Long) obj).longValue() > 60 || RemoteConfigSource.this.forceFetch;
            }
        };
        Maybe staleMinutes = minutes.filter(isStale);
        Function remoteFetchTask = new RemoteFetchTask(this);
        Maybe fetched = staleMinutes.flatMap(remoteFetchTask);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        Scheduler scheduler = Schedulers.computation();
        Objects.requireNonNull(timeUnit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // Give up after three seconds
        Maybe timeout = fetched.timeout(Math.max(0L, 3L), timeUnit, scheduler);
        Intrinsics.checkNotNullExpressionValue(timeout, "Single.fromCallable { Sy\u2026eout(3, TimeUnit.SECONDS)");
        return timeout;
    }
}
