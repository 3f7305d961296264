package app.category.remote.model;

/**
 * There are no setters, so any field left unset stays null.
 */
public final class Language {
  @u.e.d.v.b("image")
  private String image;

  @u.e.d.v.b("language")
  private String language;

  @u.e.d.v.b("name")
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
