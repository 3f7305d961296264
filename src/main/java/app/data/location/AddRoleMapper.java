/*
 * RxJava Function that takes a location, appends one role to its role list and returns a
 * Completable that writes the changed copy back through UpdateLocationTask. The write happens only
 * when that Completable is subscribed.
 */
package app.data.location;

import app.usercategory.db.model.CategoryLocation;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AddRoleMapper<T, R> implements Function {
    public final LocationRepository repository;
    public final String role;

    public AddRoleMapper(LocationRepository repository, String role) {
        this.repository = repository;
        this.role = role;
    }

    @Override
    public Object apply(Object obj) {
        CategoryLocation categoryLocation = (CategoryLocation) obj;
        LocationRepository locationRepository = this.repository;
        List<String> roles = categoryLocation.roles;
        List<String> list;
        // A null role list becomes a one-element list. Otherwise the existing roles are copied
        // before appending, so the input location's own list is left untouched. A role already
        // present is appended again: [a] plus a gives [a, a].
        if (roles != null) {
            list = CollectionsKt.toMutableList(roles);
            list.add(this.role);
        } else {
            list = CollectionsKt.listOf(this.role);
        }
        CategoryLocation copy = CategoryLocation.copy$default(categoryLocation, 0L, null, null, list, false, 23);
        Objects.requireNonNull(locationRepository);
        UpdateLocationTask updateLocationTask = new UpdateLocationTask(locationRepository, copy);
        Completable completable = Completable.fromAction(updateLocationTask);
        Intrinsics.checkNotNullExpressionValue(completable, "Completable.fromAction {\u2026onsDao.update(location) }");
        return completable;
    }
}
