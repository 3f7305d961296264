/*
 * Maps a Long of milliseconds to whole minutes, truncating toward zero: 5,999,999 ms becomes 99,
 * and a negative input stays negative. RemoteConfigSource applies it to the time since the last
 * fetch.
 */
package app.config;

import io.reactivex.rxjava3.functions.Function;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class MinutesMapper<T, R> implements Function {
    public static final MinutesMapper INSTANCE = new MinutesMapper<>();

    @Override
    public Object apply(Object obj) {
        Long l = (Long) obj;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        Intrinsics.checkNotNullExpressionValue(l, "it");
        return Long.valueOf(timeUnit.toMinutes(l.longValue()));
    }
}
