/*
 * Gson model of one category returned by CategoryApi. Each private field is filled from the JSON
 * key in its SerializedName annotation and read through a plain getter. A field whose key is
 * absent keeps its Java default: null for strings and lists, 0 for the counts and version. With no
 * setters and no equals, instances are read-only to callers and compare by identity.
 */
package app.category.remote.model;

import java.util.List;

public final class Category {
  @com.google.gson.annotations.SerializedName("background")
  private String background;

  @com.google.gson.annotations.SerializedName("description")
  private String description;

  @com.google.gson.annotations.SerializedName("dislikesCount")
  private int dislikesCount;

  @com.google.gson.annotations.SerializedName("id")
  private String id;

  @com.google.gson.annotations.SerializedName("language")
  private String language;

  @com.google.gson.annotations.SerializedName("likesCount")
  private int likesCount;

  /**
   * Each element is parsed with Location's own key mapping.
   */
  @com.google.gson.annotations.SerializedName("locations")
  private List<Location> locations;

  @com.google.gson.annotations.SerializedName("name")
  private String name;

  /**
   * These elements are the same Tag model that the tags endpoint returns.
   */
  @com.google.gson.annotations.SerializedName("tags")
  private List<Tag> tags;

  @com.google.gson.annotations.SerializedName("version")
  private int version;

  public final String getBackground() {
    return this.background;
  }

  public final String getDescription() {
    return this.description;
  }

  public final int getDislikesCount() {
    return this.dislikesCount;
  }

  public final String getId() {
    return this.id;
  }

  public final String getLanguage() {
    return this.language;
  }

  public final int getLikesCount() {
    return this.likesCount;
  }

  public final List<Location> getLocations() {
    return this.locations;
  }

  public final String getName() {
    return this.name;
  }

  public final List<Tag> getTags() {
    return this.tags;
  }

  public final int getVersion() {
    return this.version;
  }
}
