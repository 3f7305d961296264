/*
 * Builds Gson with custom deserializers for GameState and Player, and leaves FieldMarker fields
 * out of serialized output. AppComponentImpl caches the result, so one Gson serves the whole
 * component.
 */
package app.di;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Objects;

import app.db.populate.GameState;
import app.game.player.Player;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import xyz.zentevia.spygame.model.deserializer.CardDeserializer;
import xyz.zentevia.spygame.model.deserializer.ResponseActionDeserializer;

public final class GsonProvider implements Provider {
    public final AppModule module;

    @Override
    public Object get() {
        AppModule module = this.module;
        // The module carries no settings and is only null-checked here.
        Objects.requireNonNull(module);
        // The exclusion applies to serialization only. A FieldMarker field present in incoming
        // JSON is therefore still read.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(GameState.class, ResponseActionDeserializer.INSTANCE)
                .registerTypeAdapter(Player.class, CardDeserializer.INSTANCE)
                .addSerializationExclusionStrategy(new AnnotationExclusionStrategy())
                .create();
        Intrinsics.checkNotNullExpressionValue(gson, "GsonBuilder()\n          \u2026}\n            }).create()");
        return gson;
    }

    public GsonProvider(AppModule module) {
        this.module = module;
    }

}
