package app.di;

import com.google.gson.DefaultDateTypeAdapter;
import com.google.gson.Gson;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.internal.bind.TypeAdapters$32;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import u.e.d.t_2;

import app.db.populate.GameState;
import app.game.player.Player;
import xyz.zentevia.spygame.model.deserializer.CardDeserializer;
import xyz.zentevia.spygame.model.deserializer.ResponseActionDeserializer;

public final class GsonProvider implements x.a.a {
    public final AppModule module;

    /**
     * Builds a new Gson on every call; the module is only checked for null.
     */
    @Override
    public Object get() {
        AppModule module = this.module;
        Objects.requireNonNull(module);
        u.e.d.e builder = new u.e.d.e();
        builder.a(GameState.class, ResponseActionDeserializer.INSTANCE);
        builder.a(Player.class, CardDeserializer.INSTANCE);
        AnnotationExclusionStrategy strategy = new AnnotationExclusionStrategy();
        // builder.a must be replaced before the Gson constructor reads it, or marked fields are
        // serialized.
        builder.a = builder.a.j(strategy, true, false);
        int size = builder.e.size();
        // Three extra slots are kept for the date adapters below, e.g. 2 factories + 1 hierarchy
        // factory + 3 = 6.
        int capacity = builder.f.size() + size + 3;
        ArrayList factories = new ArrayList<>(capacity);
        factories.addAll(builder.e);
        // The list is reversed so that later-registered factories are consulted first, as in
        // Gson's own create().
        Collections.reverse(factories);
        List hierarchyFactories = builder.f;
        ArrayList reversedHierarchy = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchy);
        // Hierarchy factories come after all plain factories, so an exact type match wins over a
        // supertype match.
        factories.addAll(reversedHierarchy);
        int dateStyle = builder.g;
        int timeStyle = builder.h;
        // Date adapters are added only when both styles are set explicitly
        if (dateStyle != 2 && timeStyle != 2) {
            DefaultDateTypeAdapter dateAdapter = new DefaultDateTypeAdapter(Date.class, dateStyle, timeStyle);
            DefaultDateTypeAdapter timestampAdapter = new DefaultDateTypeAdapter(Timestamp.class, dateStyle, timeStyle);
            DefaultDateTypeAdapter sqlDateAdapter = new DefaultDateTypeAdapter(java.sql.Date.class, dateStyle, timeStyle);
            t_2<Class> classAdapter = TypeAdapters.a_4;
            factories.add(new TypeAdapters$32(Date.class, dateAdapter));
            factories.add(new TypeAdapters$32(Timestamp.class, timestampAdapter));
            factories.add(new TypeAdapters$32(java.sql.Date.class, sqlDateAdapter));
        }
        // Receives both the combined factory list and the original e and f lists.
        Gson gson = new Gson(builder.a, builder.c_4, builder.d_3, false, false, false, builder.i, false, false, false,
                builder.b, null, builder.g, builder.h, builder.e, builder.f, factories);
        y.p.c.j.d(gson, "GsonBuilder()\n          \u2026}\n            }).create()");
        return gson;
    }

    public GsonProvider(AppModule module) {
        this.module = module;
    }

}
