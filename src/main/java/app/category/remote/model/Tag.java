/*
 * Gson model of a tag with value semantics over id, name and language. The language field has no
 * getter and is read only by equals, hashCode and toString.
 */
package app.category.remote.model;

import kotlin.jvm.internal.Intrinsics;

public final class Tag {
  @com.google.gson.annotations.SerializedName("id")
  private String id;

  @com.google.gson.annotations.SerializedName("language")
  private String language;

  @com.google.gson.annotations.SerializedName("name")
  private String name;

  public final String getId() {
    return this.id;
  }

  public final String getName() {
    return this.name;
  }

  @Override
  public boolean equals(Object obj) {
    // Identity returns true at once. Otherwise the other object must be a Tag whose id, name and
    // language all match, where null equals only null.
    if (this != obj) {
      if (obj instanceof Tag) {
        Tag tag = (Tag) obj;
        if (Intrinsics.areEqual(this.id, tag.id) && Intrinsics.areEqual(this.name, tag.name) && Intrinsics.areEqual(this.language, tag.language)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Computes (h(id)*31 + h(name))*31 + h(language), counting null as 0. So a tag with all three
    // fields null hashes to 0.
    String id = this.id;
    int idHash = (id != null ? id.hashCode() : 0) * 31;
    String name = this.name;
    int nameHash = (idHash + (name != null ? name.hashCode() : 0)) * 31;
    String language = this.language;
    return nameHash + (language != null ? language.hashCode() : 0);
  }

  @Override
  public String toString() {
    // Example output: Tag(id=null, name=null, language=null).
    StringBuilder builder = new StringBuilder("Tag(id=");
    builder.append(this.id);
    builder.append(", name=");
    builder.append(this.name);
    builder.append(", language=");
    return builder.append(this.language).append(")").toString();
  }
}
