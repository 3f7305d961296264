/*
 * RxJava consumer that stores each received Config in ConfigHolder.config, replacing whatever was
 * there. A null item is rejected with an exception instead of clearing the slot.
 */
package app.config;

import app.config.model.Config;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigSetter<T> implements Consumer {
    public static final ConfigSetter INSTANCE = new ConfigSetter<>();

    @Override
    public void accept(Object config) {
        Intrinsics.checkNotNullExpressionValue(config, "it");
        ConfigHolder.config = (Config) config;
    }
}
