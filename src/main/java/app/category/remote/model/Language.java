/*
 * Gson model of one entry from the languages endpoint. It holds three strings read from the
 * matching JSON keys, each null when absent, with getters only.
 */
package app.category.remote.model;

public final class Language {
  @com.google.gson.annotations.SerializedName("image")
  private String image;

  @com.google.gson.annotations.SerializedName("language")
  private String language;

  @com.google.gson.annotations.SerializedName("name")
  private String name;

  public final String getImage() {
    return this.image;
  }

  public final String getLanguage() {
    return this.language;
  }

  public final String getName() {
    return this.name;
  }
}
