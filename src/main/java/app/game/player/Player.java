/*
 * Models a player's role as one of two sealed variants: Usual, which carries a location and a
 * behavior, and Spy, which carries only whether behaviors are on. Both hold a mutable host flag
 * and an optional category, read through the shared abstract accessors. The extra constructors
 * that take an int mask replace chosen arguments with defaults: false for host and null for
 * category.
 */
package app.game.player;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public abstract sealed class Player permits Player.Usual, Player.Spy {

    public abstract boolean isHost();

    /** The host is who the card view marks as the beginner. */
    public final boolean isBeginner() {
        return isHost();
    }

    public abstract void setHost(final boolean isHost);

    public abstract String getCategory();

    public static final class Usual extends Player {

        @SerializedName("location")
        private final String location;
        @SerializedName("behavior")
        private final String behavior;
        @SerializedName("isHost")
        private boolean isHost;
        @SerializedName("category")
        private final String category;

        /**
         * Stores all four arguments unchanged, and each string may be null.
         */
        public Usual(final String location, final String behavior, final boolean isHost, final String category) {
            this.location = location;
            this.behavior = behavior;
            this.isHost = isHost;
            this.category = category;
        }

        /**
         * Mask bit 4 forces host to false and bit 8 forces category to null. Other bits are
         * ignored, so location and behavior are always taken. For example, mask 12 builds a
         * non-host player with no category, whatever isHost and category were passed.
         */
        public Usual(final String location, final String behavior, final boolean isHost, final String category, final int mask) {
            boolean hostValue;
            if ((mask & 4) != 0) {
                hostValue = false;
            } else {
                hostValue = isHost;
            }
            String categoryValue;
            if ((mask & 8) != 0) {
                categoryValue = null;
            } else {
                categoryValue = category;
            }
            this.location = location;
            this.behavior = behavior;
            this.isHost = hostValue;
            this.category = categoryValue;
        }

        public final String getLocation() {
            return this.location;
        }

        public final String getBehavior() {
            return this.behavior;
        }

        @Override
        public boolean isHost() {
            return this.isHost;
        }

        @Override
        public void setHost(final boolean isHost) {
            this.isHost = isHost;
        }

        @Override
        public String getCategory() {
            return this.category;
        }

        @Override
        public boolean equals(final Object o) {
            if (Usual.this != o) {
                // A Usual never equals a Spy, since each class checks only its own type.
                if (o instanceof Usual) {
                    final Usual other = (Usual) o;
                    return Objects.equals(location, other.location) && Objects.equals(behavior, other.behavior) && (isHost == other.isHost) && Objects.equals(category, other.category);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Null fields contribute 0. For null location, behavior and category with isHost true,
            // the result is ((0*31+0)*31+1)*31+0 = 31.
            int temp = (((location != null) ? location.hashCode() : 0) * 31);
            temp = (temp + ((behavior != null) ? behavior.hashCode() : 0)) * 31;
            temp = (temp + ((isHost) ? 1 : 0)) * 31;
            return temp + ((category != null) ? category.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Usual(" +
                    "location=" + location +
                    ", behavior=" + behavior +
                    ", isHost=" + isHost +
                    ", category=" + category +
                    ")";
        }


    }

    public static final class Spy extends Player {

        @SerializedName("withBehaviors")
        private final boolean withBehaviors;
        @SerializedName("isHost")
        private boolean isHost;
        @SerializedName("category")
        private final String category;

        /**
         * Uses the same scheme with shifted bits: bit 2 forces host to false, bit 4 forces
         * category to null, and withBehaviors is always taken. Mask 6 therefore gives a non-host
         * spy with no category.
         */
        public Spy(final boolean withBehaviors, final boolean isHost, final String category, final int mask) {
            boolean hostValue;
            if ((mask & 2) != 0) {
                hostValue = false;
            } else {
                hostValue = isHost;
            }
            String categoryValue;
            if ((mask & 4) != 0) {
                categoryValue = null;
            } else {
                categoryValue = category;
            }
            this.withBehaviors = withBehaviors;
            this.isHost = hostValue;
            this.category = categoryValue;
        }

        /**
         * Stores all three arguments unchanged.
         */
        public Spy(final boolean withBehaviors, final boolean isHost, final String category) {
            this.withBehaviors = withBehaviors;
            this.isHost = isHost;
            this.category = category;
        }

        public final boolean isWithBehaviors() {
            return this.withBehaviors;
        }

        @Override
        public boolean isHost() {
            return this.isHost;
        }

        @Override
        public void setHost(final boolean isHost) {
            this.isHost = isHost;
        }

        @Override
        public String getCategory() {
            return this.category;
        }

        @Override
        public boolean equals(final Object o) {
            if (Spy.this != o) {
                if (o instanceof Spy) {
                    final Spy other = (Spy) o;
                    // A spy compares only its behaviors flag, host flag and category, since it has
                    // no location or behavior.
                    return (withBehaviors == other.withBehaviors) && (isHost == other.isHost) && Objects.equals(category, other.category);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // For withBehaviors true, isHost false and a null category: 1*31 = 31, then (31+0)*31
            // = 961, then 961+0 = 961.
            int temp = ((withBehaviors) ? 1 : 0) * 31;
            temp = (temp + ((isHost) ? 1 : 0)) * 31;
            return temp + ((category != null) ? category.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Spy(" +
                    "withBehaviors=" + withBehaviors +
                    ", isHost=" + isHost +
                    ", category=" + category +
                    ")";
        }
    }
}
