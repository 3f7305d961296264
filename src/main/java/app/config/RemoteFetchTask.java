/*
 * flatMap step for a stale age. It wraps a ConfigFetcher built on this task in a Maybe and
 * attaches a ConfigWriter, so each fetched text is cached before it travels downstream.
 * ConfigWriter reaches the cache directory and preferences through this task's source field.
 */
package app.config;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;
import java.util.concurrent.Callable;

final class RemoteFetchTask implements Function {
    final RemoteConfigSource source;

    RemoteFetchTask(RemoteConfigSource remoteConfigSource) {
        this.source = remoteConfigSource;
    }

    @Override
    public final Object apply(Object obj) {
        Long minutes = (Long) obj;
        Callable request = new ConfigFetcher(this);
        return Maybe.fromCallable(request).doOnSuccess(new ConfigWriter<>(this));
    }
}
