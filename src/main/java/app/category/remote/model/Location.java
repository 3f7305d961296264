/*
 * Gson model of a location inside a category, with value semantics. equals, hashCode and toString
 * all cover id, name, categoryId and roles. Equal instances hash alike, since both methods use the
 * same four fields and treat null the same way.
 */
package app.category.remote.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Location {
  @com.google.gson.annotations.SerializedName("categoryId")
  private String categoryId;

  @com.google.gson.annotations.SerializedName("id")
  private int id;

  @com.google.gson.annotations.SerializedName("name")
  private String name;

  @com.google.gson.annotations.SerializedName("roles")
  private List<String> roles;

  public final String getCategoryId() {
    return this.categoryId;
  }

  public final int getId() {
    return this.id;
  }

  public final String getName() {
    return this.name;
  }

  public final List<String> getRoles() {
    return this.roles;
  }

  @Override
  public boolean equals(Object obj) {
    // Identity returns true at once. Otherwise the other object must be a Location that matches on
    // all four fields, where null equals only null.
    if (this != obj) {
      if (obj instanceof Location) {
        Location location = (Location) obj;
        if (this.id == location.id && Intrinsics.areEqual(this.name, location.name) && Intrinsics.areEqual(this.categoryId, location.categoryId) && Intrinsics.areEqual(this.roles, location.roles)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Polynomial hash with multiplier 31 over id, name, categoryId and roles, counting null as 0.
    // For example, id 2 with the other fields null gives ((2*31)*31)*31 = 59582.
    int hash = this.id * 31;
    String name = this.name;
    int nameHash = (hash + (name != null ? name.hashCode() : 0)) * 31;
    String categoryId = this.categoryId;
    int categoryIdHash = (nameHash + (categoryId != null ? categoryId.hashCode() : 0)) * 31;
    List<String> roles = this.roles;
    // List.hashCode depends on element order, so the same roles in another order usually hash
    // differently.
    return categoryIdHash + (roles != null ? roles.hashCode() : 0);
  }

  @Override
  public String toString() {
    // Example output: Location(id=2, name=null, categoryId=null, roles=null).
    StringBuilder builder = new StringBuilder("Location(id=");
    builder.append(this.id);
    builder.append(", name=");
    builder.append(this.name);
    builder.append(", categoryId=");
    builder.append(this.categoryId);
    builder.append(", roles=");
    builder.append(this.roles);
    builder.append(")");
    return builder.toString();
  }
}
