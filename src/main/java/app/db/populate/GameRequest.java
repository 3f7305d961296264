/*
 * Defines request bodies that Gson serializes under the SerializedName keys. The base class writes
 * an action string and a version, and each subclass fixes its action and adds one payload field. A
 * create request carries game parameters, while connect and disconnect requests carry a game code.
 * Each constructor passes its action to the base first, then rejects a null payload with
 * checkNotNullParameter, which throws before the field is set.
 */
package app.db.populate;

import app.game.GameParams;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class GameRequest {
    @com.google.gson.annotations.SerializedName("action")
    private final String action;
    @com.google.gson.annotations.SerializedName("v")
    private final String version;

    public GameRequest(String action, DefaultConstructorMarker marker) {
        this.action = action;
        // The version is a constant, so every request carries the same v value whatever its
        // subclass.
        this.version = "4.0.1";
    }

    public static final class CreateGameRequest extends GameRequest {
        @com.google.gson.annotations.SerializedName("gameParams")
        private final GameParams gameParams;

        public CreateGameRequest(GameParams gameParams) {
            super("create-game", null);
            Intrinsics.checkNotNullParameter(gameParams, "gameParams");
            this.gameParams = gameParams;
        }
    }

    public static final class ConnectToGameRequest extends GameRequest {
        @com.google.gson.annotations.SerializedName("code")
        private final String code;

        public ConnectToGameRequest(String code) {
            super("connect-to-game", null);
            Intrinsics.checkNotNullParameter(code, "code");
            this.code = code;
        }
    }

    public static final class DisconnectFromGameRequest extends GameRequest {
        @com.google.gson.annotations.SerializedName("code")
        private final String code;

        public DisconnectFromGameRequest(String code) {
            super("disconnect-from-game", null);
            Intrinsics.checkNotNullParameter(code, "code");
            this.code = code;
        }
    }
}
