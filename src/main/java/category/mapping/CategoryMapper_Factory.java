package category.mapping;

public final class CategoryMapper_Factory implements x.a.a {
  public final x.a.a<TagsMapper> tagsMapperProvider;

  public final x.a.a<LocationsMapper> locationsMapperProvider;

  public final x.a.a<LikeStatusMapper> likeStatusMapperProvider;

  public CategoryMapper_Factory(x.a.a<TagsMapper> tagsMapperProvider,
      x.a.a<LocationsMapper> locationsMapperProvider,
      x.a.a<LikeStatusMapper> likeStatusMapperProvider) {
    this.tagsMapperProvider = tagsMapperProvider;
    this.locationsMapperProvider = locationsMapperProvider;
    this.likeStatusMapperProvider = likeStatusMapperProvider;
  }

  /**
   * Builds a new CategoryMapper on every call. One value is taken from each provider in
   * constructor order: tags, locations, then like status. Nothing is cached here.
   */
  @Override
  public Object get() {
    return new CategoryMapper(tagsMapperProvider.get(), locationsMapperProvider.get(), likeStatusMapperProvider.get());
  }
}
