package app.config;

import kotlin.jvm.internal.Reflection;

public final class FetchLogger<T> implements w.a.a.e.d {
    public final ConfigSource source;
    public final String label;

    public FetchLogger(ConfigSource source, String label) {
        this.source = source;
        this.label = label;
    }

    @Override
    public void f(Object config) {
        // Logs the class of the source that produced the config and the label. The config itself
        // is not logged.
        timber.log.Timber.tag("Config").d("Config fetched by " + Reflection.getOrCreateKotlinClass(this.source.getClass()).getSimpleName() + " for " + this.label);
    }
}
