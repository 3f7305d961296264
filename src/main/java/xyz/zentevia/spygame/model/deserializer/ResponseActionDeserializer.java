/*
 * Maps a server response to a GameState by its "action" string. Each known action hands the same
 * JSON back to Gson, which deserializes it as the matching GameState subclass. Any other action
 * yields the shared Empty state.
 */
package xyz.zentevia.spygame.model.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;

import app.db.populate.GameState;

public final class ResponseActionDeserializer implements JsonDeserializer<GameState> {
    public static final ResponseActionDeserializer INSTANCE = new ResponseActionDeserializer();

    @Override
    public GameState deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        JsonPrimitive actionPrimitive = json.getAsJsonObject().getAsJsonPrimitive("action");
        String action = actionPrimitive.getAsString();
        if (action != null) {
            switch (action) {
                case "game-created":
                    // The subclass reads whatever fields it declares from the same object that
                    // holds "action"; for example, "game-created" becomes CodeReceived.
                    return context.deserialize(json, GameState.CodeReceived.class);
                // The mapping goes by action name only: "player-disconnected" gives
                // ConnectedCountUpdated, while "player-connected" gives ConnectedCountChanged.
                case "player-disconnected":
                    return context.deserialize(json, GameState.ConnectedCountUpdated.class);
                case "game-started":
                    return context.deserialize(json, GameState.GameCardLoaded.class);
                case "error":
                    return context.deserialize(json, GameState.ErrorState.class);
                case "player-connected":
                    return context.deserialize(json, GameState.ConnectedCountChanged.class);
                case "connected-to-game-action":
                    return context.deserialize(json, GameState.PlayersCountChanged.class);
                case "game-not-found":
                    return context.deserialize(json, GameState.Loading.class);
                default:
                    break;
            }
        }
        // Reached for any action not listed above, so an unrecognised action becomes Empty instead
        // of failing the parse.
        return GameState.Empty.INSTANCE;
    }

    private ResponseActionDeserializer() {}
}
