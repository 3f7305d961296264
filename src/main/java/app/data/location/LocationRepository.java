/*
 * Repository over LocationsDao. assignCategory wraps the DAO's category copy in a lazy
 * Completable. The Action classes in this package reach the same DAO through the public
 * locationsDao field.
 */
package app.data.location;

import app.data.domain.LocationsRepository;
import app.ui.model.UiSection;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Action;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LocationRepository implements LocationsRepository {
    public final LocationsDao locationsDao;

    public Completable assignCategory(final List<String> locationIds, final String categoryId) {
        Intrinsics.checkNotNullParameter(locationIds, "locationIds");
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        // The DAO call runs only when the returned Completable is subscribed, on whatever
        // scheduler the caller picks. A DAO exception reaches the subscriber as onError.
        Action action = new Action() {

            @Override
            public final void run() {
                LocationRepository.this.locationsDao.updateCategory(categoryId, locationIds);
            }
        };
        Completable completable = Completable.fromAction(action);
        Intrinsics.checkNotNullExpressionValue(completable, "Completable.fromAction {…ategoryId, locationIds) }");
        return completable;
    }

    public LocationRepository(LocationsDao locationsDao) {
        Intrinsics.checkNotNullParameter(locationsDao, "locationsDao");
        this.locationsDao = locationsDao;
    }
}
