/*
 * Presenter for the create-game view that holds its collaborators as public fields. The loader,
 * mappers and click listener in this package read these fields directly.
 */
package app.creategame;

import app.data.domain.CategoriesRepository;
import app.data.domain.LocationsRepository;
import category.mapping.CategoryMapper;
import app.ui.mvp.BasePresenter;

public final class CreateGamePresenter extends BasePresenter<CreateGameView> {
    public final LocationsRepository locationsRepository;
    public final CategoriesRepository categoriesRepository;
    /**
     * CategoryFilterMapper and CategoryLocationsMapper both use this mapper to build UI entries.
     */
    public final CategoryMapper categoriesMapper;

    public CreateGamePresenter(LocationsRepository locationsRepository, CategoriesRepository categoriesRepository, CategoryMapper categoriesMapper) {
        super();
        this.locationsRepository = locationsRepository;
        this.categoriesRepository = categoriesRepository;
        this.categoriesMapper = categoriesMapper;
    }
}
