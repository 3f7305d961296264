package app.creategame;

import java.util.List;

import category.mapping.CategoryMapper;
import app.usercategory.db.model.UserCategory;

public final class CategoryLocationsMapper<T, R> implements w.a.a.e.f {
    public final CategoryLocationsLoader loader;
    public final UserCategory category;

    public CategoryLocationsMapper(CategoryLocationsLoader loader, UserCategory category) {
        this.loader = loader;
        this.category = category;
    }

    // Maps the category together with one randomly chosen location.
    @Override
    public Object apply(Object o) {
        // Only non-empty lists arrive here, since NonEmptyLocationsPredicate runs first in
        // CategoryLocationsLoader.
        List<?> entries = (List<?>) o;
        CategoryMapper mapper = loader.presenter.categoriesMapper;
        // The time is read on every call, so calls within one millisecond get the same input.
        return CategoryMapper.toUiModel$default(mapper, category, null, w.a.a.j.a.E(y.l.f.s(entries, w.a.a.j.a.a(System.currentTimeMillis()))), 2);
    }
}
