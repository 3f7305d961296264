/*
 * Injection factory that creates a new LocationsMapper on each get, with one shared factory kept
 * in InstanceHolder.
 */
package category.mapping;

import javax.inject.Provider;

public final class LocationsMapper_Factory implements Provider {
  @Override
  public Object get() {
    return new LocationsMapper();
  }

  public static final class InstanceHolder {
    public static final LocationsMapper_Factory INSTANCE = new LocationsMapper_Factory();
  }
}
