/*
 * Process-wide slot for the parsed Config, set by ConfigSetter and null until the first set.
 */
package app.config;

import app.config.model.Config;

public final class ConfigHolder {
    public static Config config;
}
