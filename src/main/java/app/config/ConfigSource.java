package app.config;

/**
 * A place the raw config JSON text can be loaded from.
 */
public interface ConfigSource {
    w.a.a.b.i<String> load();
}
