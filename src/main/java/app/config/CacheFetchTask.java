/*
 * On each subscription of the deferred Maybe, chooses between reading the cached config.json and
 * completing empty when no such file exists.
 */
package app.config;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Supplier;
import java.io.File;
import java.util.concurrent.Callable;

final class CacheFetchTask implements Supplier {
    final CacheConfigSource source;

    CacheFetchTask(CacheConfigSource cacheConfigSource) {
        this.source = cacheConfigSource;
    }

    @Override
    public final Object get() {
        Maybe maybe;
        // ConfigWriter writes to this same path. A missing file yields an empty Maybe rather than
        // an error.
        if (new File(this.source.context.getCacheDir(), "config.json").exists()) {
            Callable readCachedConfig = new ReadCachedConfig<>(this);
            maybe = Maybe.fromCallable(readCachedConfig);
        } else {
            maybe = Maybe.empty();
        }
        return maybe;
    }
}
