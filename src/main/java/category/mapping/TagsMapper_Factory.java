package category.mapping;

public final class TagsMapper_Factory implements x.a.a {
  @Override
  public Object get() {
    return new TagsMapper();
  }

  /**
   * One shared factory instance; each get() still returns a new mapper.
   */
  public static final class InstanceHolder {
    public static final TagsMapper_Factory INSTANCE = new TagsMapper_Factory();
  }
}
