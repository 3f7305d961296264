/*
 * Handles one category of the create-game pick. It reads the first emission of that category's
 * locations from the DAO, keeps the enabled ones, and drops the result if none remain. Otherwise
 * it maps the category plus one random location to a UI entry. A category with no enabled
 * locations gives an empty Maybe, which flatMapMaybe skips.
 */
package app.creategame;

import app.data.domain.LocationsRepository;
import app.data.location.LocationRepository;
import app.usercategory.db.model.UserCategory;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;

public final class CategoryLocationsLoader<T, R> implements Function {
    public final CreateGamePresenter presenter;

    public CategoryLocationsLoader(CreateGamePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object o) {
        UserCategory category = (UserCategory) o;
        LocationsRepository repository = this.presenter.locationsRepository;
        String categoryId = category.id;
        // This ties the loader to LocationRepository; any other LocationsRepository throws
        // ClassCastException.
        LocationRepository locationRepository = (LocationRepository) repository;
        // firstElement takes a single snapshot, so the Maybe completes rather than tracking later
        // changes.
        Maybe locations = locationRepository.locationsDao.getLocationsByCategory(categoryId).firstElement().map(ActiveLocationsFilter.INSTANCE);

        NonEmptyLocationsPredicate nonEmpty = NonEmptyLocationsPredicate.INSTANCE;
        // The mapper keeps this loader to reach the presenter's mapper, and keeps the category the
        // entry is built for.
        return locations.filter(nonEmpty).map(new CategoryLocationsMapper<>(this, category));
    }
}
