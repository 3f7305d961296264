package app.config;

/**
 * A place the raw config JSON text can be loaded from.
 */
public interface ConfigSource {
    io.reactivex.rxjava3.core.Maybe<String> load();
}
