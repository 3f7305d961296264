/*
 * Wraps each UiEntryBase in a CategoryAction.CategorySelected; any other type fails the cast, and
 * null fails the not-null check with an exception.
 */
package app.categories.epics;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class LocationsLoadedMapper<T, R> implements Function {
    public static final LocationsLoadedMapper INSTANCE = new LocationsLoadedMapper();

    public LocationsLoadedMapper() {
    }

    @Override
    public final Object apply(Object it) {
        app.ui.model.item.UiEntryBase it2 = (app.ui.model.item.UiEntryBase) it;
        Intrinsics.checkNotNullExpressionValue(it2, "it");
        return new app.categories.animation.CategoryAction.CategorySelected(it2);
    }
}
