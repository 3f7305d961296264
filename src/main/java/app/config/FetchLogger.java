/*
 * Side-effect consumer that writes a debug line under the tag Config. The line names the source's
 * simple class name followed by " for " and the label. The fetched value itself is not logged.
 */
package app.config;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Reflection;
import timber.log.Timber;

public final class FetchLogger<T> implements Consumer {
    public final ConfigSource source;
    public final String label;

    public FetchLogger(ConfigSource source, String label) {
        this.source = source;
        this.label = label;
    }

    @Override
    public void accept(Object config) {
        Timber.tag("Config").d("Config fetched by " + Reflection.getOrCreateKotlinClass(this.source.getClass()).getSimpleName() + " for " + this.label);
    }
}
