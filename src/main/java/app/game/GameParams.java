/*
 * Holds, in final fields, the settings for one game round: player and spy counts, the chosen
 * location and category, and flags for host, suggestions, timer, behaviors and category display.
 * The @SerializedName keys let Gson read and write it as JSON, and Serializable lets it pass
 * through Java serialization. equals, hashCode and toString cover all nine fields, so two
 * instances with the same settings compare and hash alike.
 */
package app.game;

import app.ui.model.item.UiLocation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public final class GameParams implements Serializable {
    @SerializedName("playersCount")
    private final int playersCount;
    @SerializedName("spiesCount")
    private final int spiesCount;
    @SerializedName("withHost")
    private final boolean withHost;
    @SerializedName("withSuggests")
    private final boolean withSuggests;
    @SerializedName("location")
    private final UiLocation location;
    @SerializedName("withTimer")
    private final boolean withTimer;
    @SerializedName("withBehaviors")
    private final boolean withBehaviors;
    @SerializedName("showCategory")
    private final boolean showCategory;
    @SerializedName("category")
    private final String category;

    /**
     * Stores every argument as given with no range checks, so location and category may be null
     * and spiesCount is never compared with playersCount.
     */
    public GameParams(final int playersCount, final int spiesCount, final boolean withHost, final boolean withSuggests, final UiLocation location, final boolean withTimer, final boolean withBehaviors, final boolean showCategory, final String category) {
        this.playersCount = playersCount;
        this.spiesCount = spiesCount;
        this.withHost = withHost;
        this.withSuggests = withSuggests;
        this.location = location;
        this.withTimer = withTimer;
        this.withBehaviors = withBehaviors;
        this.showCategory = showCategory;
        this.category = category;
    }

    public final int getPlayersCount() {
        return this.playersCount;
    }

    public final int getSpiesCount() {
        return this.spiesCount;
    }

    /**
     * isWithHost and getWithHost return the same field, and the same pairing holds for
     * suggestions, timer and behaviors.
     */
    public final boolean isWithHost() {
        return this.withHost;
    }

    public final boolean isWithSuggests() {
        return this.withSuggests;
    }

    public final UiLocation getLocation() {
        return this.location;
    }

    public final boolean isWithTimer() {
        return this.withTimer;
    }

    public final boolean isWithBehaviors() {
        return this.withBehaviors;
    }

    /** The name Kotlin callers read this flag under. */
    public final boolean getWithHost() {
        return this.withHost;
    }

    /** The name Kotlin callers read this flag under. */
    public final boolean getWithSuggests() {
        return this.withSuggests;
    }

    /** The name Kotlin callers read this flag under. */
    public final boolean getWithTimer() {
        return this.withTimer;
    }

    /** The name Kotlin callers read this flag under. */
    public final boolean getWithBehaviors() {
        return this.withBehaviors;
    }

    /**
     * showCategory and category are stored separately, so a category string may be present while
     * showCategory is false.
     */
    public final boolean getShowCategory() {
        return this.showCategory;
    }

    public final String getCategory() {
        return this.category;
    }


    @Override
    public boolean equals(final Object o) {
        // Identity short-circuits to true, and any argument that is not a GameParams, including
        // null, returns false.
        if (GameParams.this != o) {
            if (o instanceof GameParams) {
                final GameParams other = (GameParams) o;
                // Objects.equals treats two null locations or two null categories as equal.
                return (playersCount == other.playersCount) && (spiesCount == other.spiesCount) && (withHost == other.withHost) && (withSuggests == other.withSuggests) && Objects.equals(location, other.location) && (withTimer == other.withTimer) && (withBehaviors == other.withBehaviors) && (showCategory == other.showCategory) && Objects.equals(category, other.category);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step folds one field into a running total multiplied by 31, in the same field order
        // as equals. For playersCount 5 and spiesCount 1, this first line gives (5*31+1)*31 =
        // 4836.
        int temp = ((playersCount * 31 + spiesCount) * 31);
        temp = (temp + ((withHost) ? 1 : 0)) * 31;
        temp = (temp + ((withSuggests) ? 1 : 0)) * 31;
        // A null location contributes 0, and the products can overflow int and wrap silently.
        temp = (temp + ((location != null) ? location.hashCode() : 0)) * 31;
        temp = (temp + ((withTimer) ? 1 : 0)) * 31;
        temp = (temp + ((withBehaviors) ? 1 : 0)) * 31;
        temp = (temp + ((showCategory) ? 1 : 0)) * 31;
        return temp + ((category != null) ? category.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Null fields print as the word null.
        return "GameParams(" +
                "playersCount=" + playersCount +
                ", spiesCount=" + spiesCount +
                ", withHost=" + withHost +
                ", withSuggests=" + withSuggests +
                ", location=" + location +
                ", withTimer=" + withTimer +
                ", withBehaviors=" + withBehaviors +
                ", showCategory=" + showCategory +
                ", category=" + category +
                ")";
    }
}
