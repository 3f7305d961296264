package app.config;

import app.config.model.Config;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigSetter<T> implements w.a.a.e.d {
    public static final ConfigSetter INSTANCE = new ConfigSetter<>();

    @Override
    public void f(Object config) {
        Intrinsics.checkNotNullExpressionValue(config, "it");
        // Each call overwrites the shared config, so the last value set wins.
        ConfigHolder.config = (Config) config;
    }
}
