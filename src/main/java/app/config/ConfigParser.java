/*
 * Stateless RxJava mapping step that turns config JSON text into a Config with Gson, using a fresh
 * Gson on each call; malformed JSON fails the stream.
 */
package app.config;

import com.google.gson.Gson;

import app.config.model.Config;
import io.reactivex.rxjava3.functions.Function;

public final class ConfigParser<T, R> implements Function {
    public static final ConfigParser INSTANCE = new ConfigParser<>();

    @Override
    public Object apply(Object json) {
        return new Gson().fromJson((String) json, Config.class);
    }
}
