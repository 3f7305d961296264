/*
 * Contract shared by the asset, cache and remote sources: load returns raw config JSON text, or
 * may complete empty when the source has nothing to offer.
 */
package app.config;

import io.reactivex.rxjava3.core.Maybe;

public interface ConfigSource {
    Maybe<String> load();
}
