/*
 * A suggestion text tagged with an id and a language, plus a toggle for whether it is enabled.
 * copy builds a new instance field by field from a bit mask, and equals and hashCode compare all
 * four fields.
 */
package app.game;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public final class Suggestion extends Identifiable implements Serializable {
    @SerializedName("id")
    private final int id;
    @SerializedName("suggest")
    private final String suggest;
    @SerializedName("language")
    private final String language;
    /**
     * isEnabled is the only mutable field and takes part in equals and hashCode, so setEnabled
     * changes an instance's hash.
     */
    @SerializedName("isEnabled")
    private boolean isEnabled;


    public Suggestion(final int id, final String suggest, final String language, final boolean isEnabled) {
        super();
        this.id = id;
        this.suggest = suggest;
        this.language = language;
        this.isEnabled = isEnabled;
    }

    @Override
    public int getId() {
        return id;
    }

    /** The name the game screen reads the text under. */
    public final String getText() {
        return suggest;
    }

    public final String getSuggest() {
        return suggest;
    }

    public final String getLanguage() {
        return language;
    }

    public final boolean isEnabled() {
        return isEnabled;
    }

    public final void setEnabled(final boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    /**
     * Each set mask bit keeps the source's value and ignores the matching argument: 1 for id, 2
     * for text, 4 for language and 8 for isEnabled. For example, mask 7 keeps id, text and
     * language and takes the new isEnabled, while mask 0 uses only the arguments.
     */
    public static Suggestion copy(final Suggestion suggestion, final int id, final String suggest, final String language, final boolean isEnabled, final int mask) {
        int id2;
        if ((mask & 1) != 0) {
            id2 = suggestion.id;
        } else {
            id2 = id;
        }
        String suggest2;
        if ((mask & 2) != 0) {
            suggest2 = suggestion.suggest;
        } else {
            suggest2 = suggest;
        }
        String language2;
        if ((mask & 4) != 0) {
            language2 = suggestion.language;
        } else {
            language2 = language;
        }
        boolean isEnabled2;
        if ((mask & 8) != 0) {
            isEnabled2 = suggestion.isEnabled;
        } else {
            isEnabled2 = isEnabled;
        }
        return new Suggestion(id2, suggest2, language2, isEnabled2);
    }

    @Override
    public String toString() {
        // Returns the raw text, so converting a suggestion to a string shows only its text.
        return suggest;
    }


    @Override
    public boolean equals(final Object o) {
        // Identity short-circuits, and arguments that are not a Suggestion, null included, are
        // unequal.
        if (Suggestion.this != o) {
            if (o instanceof Suggestion) {
                final Suggestion other = (Suggestion) o;
                return (id == other.id) && Objects.equals(suggest, other.suggest) && Objects.equals(language, other.language) && (isEnabled == other.isEnabled);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, id 2 with null suggest and language and enabled true gives ((2*31)*31)*31+1
        // = 59583.
        int temp = id * 31;
        temp = (temp + ((suggest != null) ? suggest.hashCode() : 0)) * 31;
        temp = (temp + ((language != null) ? language.hashCode() : 0)) * 31;
        return temp + ((isEnabled) ? 1 : 0);
    }
}
