package app.config;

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
        io.reactivex.rxjava3.core.Maybe maybe;
        // ReadCachedConfig is built only if the file exists at this moment. If the file is deleted
        // before the read, the read fails instead.
        if (new File(this.source.context.getCacheDir(), "config.json").exists()) {
            Callable readCachedConfig = new ReadCachedConfig<>(this);
            maybe = io.reactivex.rxjava3.core.Maybe.fromCallable(readCachedConfig);
        } else {
            maybe = io.reactivex.rxjava3.core.Maybe.empty();
        }
        return maybe;
    }
}
