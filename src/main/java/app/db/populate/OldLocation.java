/*
 * Holds one location entry, with its behaviors string, language and an integer enabled flag, as a
 * value object. The constructor rejects null strings. equals compares all four fields, hashCode
 * folds them in constructor-argument order with a multiplier of 31, and toString prints them in
 * that same order. isEnabled is the only mutable field and it feeds equals and hashCode, so
 * changing it while the object sits in a hash-based set or map key leaves it filed under its old
 * hash.
 */
package app.db.populate;

import kotlin.jvm.internal.Intrinsics;

public final class OldLocation {
    public final String behaviors;
    public int isEnabled;
    public final String language;
    public final String location;

    public OldLocation(String location, String behaviors, String language, int isEnabled) {
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(behaviors, "behaviors");
        Intrinsics.checkNotNullParameter(language, "language");
        this.location = location;
        this.behaviors = behaviors;
        this.language = language;
        this.isEnabled = isEnabled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OldLocation)) {
            return false;
        }
        OldLocation oldLocation = (OldLocation) other;
        return Intrinsics.areEqual(this.location, oldLocation.location) && Intrinsics.areEqual(this.behaviors, oldLocation.behaviors) && Intrinsics.areEqual(this.language, oldLocation.language) && this.isEnabled == oldLocation.isEnabled;
    }

    @Override
    public int hashCode() {
        String location = this.location;
        int i = 0;
        // Example: location "a" (97), behaviors "b" (98), language "c" (99) and isEnabled 1 give
        // 97*31=3007, then (3007+98)*31=96255, then (96255+99)*31=2986974, plus 1 = 2986975.
        int hashCode = (location != null ? location.hashCode() : 0) * 31;
        String behaviors = this.behaviors;
        int hashCode2 = (hashCode + (behaviors != null ? behaviors.hashCode() : 0)) * 31;
        String language = this.language;
        if (language != null) {
            i = language.hashCode();
        }
        return ((hashCode2 + i) * 31) + this.isEnabled;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("OldLocation(location=");
        builder.append(this.location);
        builder.append(", behaviors=");
        builder.append(this.behaviors);
        builder.append(", language=");
        builder.append(this.language);
        builder.append(", isEnabled=");
        return builder.append(this.isEnabled).append(")").toString();
    }
}
