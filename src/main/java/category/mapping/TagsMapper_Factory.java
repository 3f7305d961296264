/*
 * Injection factory giving a new TagsMapper on each get, with one shared factory in
 * InstanceHolder.
 */
package category.mapping;

import javax.inject.Provider;

public final class TagsMapper_Factory implements Provider {
  @Override
  public Object get() {
    return new TagsMapper();
  }

  public static final class InstanceHolder {
    public static final TagsMapper_Factory INSTANCE = new TagsMapper_Factory();
  }
}
