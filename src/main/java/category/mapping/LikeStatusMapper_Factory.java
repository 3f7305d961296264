/*
 * Injection factory that creates a new LikeStatusMapper on each get, with one shared factory kept
 * in InstanceHolder.
 */
package category.mapping;

import javax.inject.Provider;

public final class LikeStatusMapper_Factory implements Provider {
  @Override
  public Object get() {
    return new LikeStatusMapper();
  }

  public static final class InstanceHolder {
    public static final LikeStatusMapper_Factory INSTANCE = new LikeStatusMapper_Factory();
  }
}
