/*
 * Models the states of a game session as subclasses of one abstract type, most holding a single
 * Gson-mapped field behind a getter. Nothing here assigns those fields, so they keep Java
 * defaults, null or 0, unless Gson deserialization fills them from the keys named in
 * SerializedName. Loading and Empty carry no data, and ErrorState carries a message and a stack
 * trace as plain strings.
 */
package app.db.populate;

import app.game.player.Player;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class GameState {

    public static final class CodeReceived extends GameState {
        @com.google.gson.annotations.SerializedName("gameCode")
        private String gameCode;

        public final String getGameCode() {
            return this.gameCode;
        }
    }

    public static final class Loading extends GameState {
        public Loading() {
            super(null);
        }
    }

    public static final class PlayersCountChanged extends GameState {
        @com.google.gson.annotations.SerializedName("playersCount")
        private int playersCount;

        public final int getPlayersCount() {
            return this.playersCount;
        }
    }

    public static final class ConnectedCountChanged extends GameState {
        @com.google.gson.annotations.SerializedName("connectedCount")
        private int connectedCount;

        public final int getConnectedCount() {
            return this.connectedCount;
        }
    }

    /**
     * Maps the same connectedCount key as ConnectedCountChanged, so one JSON payload can become
     * either class; only the target type given to Gson decides which.
     */
    public static final class ConnectedCountUpdated extends GameState {
        @com.google.gson.annotations.SerializedName("connectedCount")
        private int connectedCount;

        public final int getConnectedCount() {
            return this.connectedCount;
        }
    }

    public static final class GameCardLoaded extends GameState {
        @com.google.gson.annotations.SerializedName("gameCard")
        private Player gameCard;

        public final Player getGameCard() {
            return this.gameCard;
        }
    }

    public static final class Empty extends GameState {
        /**
         * Shared instance; the constructor stays public, so other Empty objects can exist and a
         * reference comparison against INSTANCE may miss them.
         */
        public static final Empty INSTANCE = new Empty();

        public Empty() {
            super(null);
        }
    }

    public static final class ErrorState extends GameState {
        @com.google.gson.annotations.SerializedName("message")
        private String message;
        @com.google.gson.annotations.SerializedName("stackTrace")
        private String stackTrace;

        public final String getMessage() {
            return this.message;
        }

        public final String getStackTrace() {
            return this.stackTrace;
        }
    }

    public GameState() {
    }

    /**
     * The marker is ignored; this overload is what lets Loading and Empty call super(null).
     */
    public GameState(DefaultConstructorMarker marker) {
        this();
    }
}
