/*
 * Supplies the configuration last written to the app's cache directory, as a ConfigSource. load
 * hands a CacheFetchTask to Maybe.defer, which decides on each subscription whether a cached file
 * exists.
 */
package app.config;

import android.content.Context;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Supplier;
import kotlin.jvm.internal.Intrinsics;

public final class CacheConfigSource implements ConfigSource {
    public final Context context;

    public CacheConfigSource(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public Maybe<String> load() {
        Supplier cacheFetchTask = new CacheFetchTask(this);
        // Because of the deferral, the existence check runs at subscription time, so a file
        // written by an earlier remote fetch is seen by later subscriptions.
        Maybe deferred = Maybe.defer(cacheFetchTask);
        Intrinsics.checkNotNullExpressionValue(deferred, "Maybe.defer {\n          …)\n            }\n        }");
        return deferred;
    }
}
