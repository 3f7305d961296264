package app.category.remote.model;

import java.util.List;

/**
 * Getters only; object fields can be null, and counts and version are 0 when never set.
 */
public final class Category {
  @u.e.d.v.b("background")
  private String background;

  @u.e.d.v.b("description")
  private String description;

  @u.e.d.v.b("dislikesCount")
  private int dislikesCount;

  @u.e.d.v.b("id")
  private String id;

  @u.e.d.v.b("language")
  private String language;

  @u.e.d.v.b("likesCount")
  private int likesCount;

  @u.e.d.v.b("locations")
  private List<Location> locations;

  @u.e.d.v.b("name")
  private String name;

  @u.e.d.v.b("tags")
  private List<Tag> tags;

  @u.e.d.v.b("version")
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

  /**
   * The list held by this object is returned directly, so callers share it.
   */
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
