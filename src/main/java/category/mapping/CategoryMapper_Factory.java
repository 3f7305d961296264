/*
 * Supplies CategoryMapper instances for dependency injection, asking each of its three providers
 * for a sub-mapper on every get call and building a new CategoryMapper from them.
 */
package category.mapping;

import javax.inject.Provider;

public final class CategoryMapper_Factory implements Provider {
  public final Provider<TagsMapper> tagsMapperProvider;

  public final Provider<LocationsMapper> locationsMapperProvider;

  public final Provider<LikeStatusMapper> likeStatusMapperProvider;

  public CategoryMapper_Factory(Provider<TagsMapper> tagsMapperProvider,
      Provider<LocationsMapper> locationsMapperProvider,
      Provider<LikeStatusMapper> likeStatusMapperProvider) {
    this.tagsMapperProvider = tagsMapperProvider;
    this.locationsMapperProvider = locationsMapperProvider;
    this.likeStatusMapperProvider = likeStatusMapperProvider;
  }

  @Override
  public Object get() {
    // Nothing is cached here, so each call yields a separate mapper; whether the sub-mappers are
    // shared depends on the providers.
    return new CategoryMapper(tagsMapperProvider.get(), locationsMapperProvider.get(), likeStatusMapperProvider.get());
  }
}
