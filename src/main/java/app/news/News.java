/*
 * Models one news item that Gson fills from the JSON keys id, datetime, text, poster and language;
 * every field except language has a getter. Equality and hashing use all five fields, nulls
 * included.
 */
package app.news;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class News implements Serializable {

    @SerializedName("id")
    private int id;

    public final int getId() {
        return id;
    }

    @SerializedName("datetime")
    private String datetime;

    public final String getDatetime() {
        return datetime;
    }

    @SerializedName("text")
    private String text;

    public final String getText() {
        return text;
    }

    @SerializedName("poster")
    private String poster;

    public final String getPoster() {
        return poster;
    }

    @SerializedName("language")
    private String language;

    /**
     * Gson sets the private fields after this no-argument constructor runs; until then the strings
     * are null and id is 0.
     */
    public News() {

    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof News) {
            News news = (News) other;
            // Intrinsics.areEqual treats two nulls as equal, so items that lack the same fields
            // can still match.
            return id == news.id && Intrinsics.areEqual(datetime, news.datetime) && Intrinsics.areEqual(text, news.text) &&
                    Intrinsics.areEqual(poster, news.poster) && Intrinsics.areEqual(language, news.language);
        } else return false;
    }

    @Override
    public int hashCode() {
        int result = id;
        // Each step multiplies by 31 and adds the next field's hash, or 0 for null; id 1 with only
        // datetime "a" set gives 31+97=128, then 3968, 123008 and finally 3813248.
        result = 31 * result + (datetime != null ? datetime.hashCode() : 0);
        result = 31 * result + (text != null ? text.hashCode() : 0);
        result = 31 * result + (poster != null ? poster.hashCode() : 0);
        result = 31 * result + (language != null ? language.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "News(id=" + id +
                ", datetime=" + datetime +
                ", text=" + text +
                ", poster=" + poster +
                ", language=" + language + ")";
    }
}
