/*
 * Turns a JSON object into one of two player card variants, chosen by its "code" field. "Usual"
 * builds a card with location, behavior and a host flag. "Spy" builds one with a behaviours flag
 * and a host flag. Both take an optional category. The single shared instance is what gets
 * registered with Gson for Player.
 */
package xyz.zentevia.spygame.model.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.Objects;

import app.game.player.Player;

public final class CardDeserializer implements JsonDeserializer<Player> {
    public static final CardDeserializer INSTANCE = new CardDeserializer();

    @Override
    public Player deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // The cast throws ClassCastException for anything that is not a JSON object, such as an
        // array or a primitive.
        JsonObject jsonObject = (JsonObject) json;
        String code = Objects.requireNonNull(jsonObject.get("code").getAsString());
        switch (code) {
            case "Usual": {
                String location = Objects.requireNonNull(jsonObject.get("location").getAsString());
                String behavior = jsonObject.get("behavior").getAsString();
                boolean isHost = jsonObject.get("isHost").getAsBoolean();
                JsonElement categoryElement = jsonObject.get("category");
                // A missing "category" key gives a null category, whereas a missing key read above
                // throws on its getAsString call.
                String category = categoryElement != null ? categoryElement.getAsString() : null;
                return new Player.Usual(location, behavior, isHost, category);
            }
            case "Spy": {
                boolean withBehaviors = jsonObject.get("withBehaviors").getAsBoolean();
                boolean isHost = jsonObject.get("isHost").getAsBoolean();
                JsonElement categoryElement = jsonObject.get("category");
                String category = categoryElement != null ? categoryElement.getAsString() : null;
                return new Player.Spy(withBehaviors, isHost, category);
            }
            default:
                // Any other code, including a lowercase or misspelled role, fails the whole parse.
                throw new IllegalStateException("unsupported role " + code);
        }
    }

    private CardDeserializer() {}
}
