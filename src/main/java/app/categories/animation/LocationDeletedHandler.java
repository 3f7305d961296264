/*
 * The delete is dispatched first, so it goes through even if the analytics step later throws, for
 * example when adapter is not yet assigned. Location names are looked up by id among the adapter's
 * current items. For ids [a, x], where the adapter holds location a named Park and a location b,
 * one event is sent for Park, and x matches nothing.
 */
package app.categories.animation;

import app.ui.category.list.Identifiable;
import app.ui.model.item.UiLocation;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import com.yandex.metrica.YandexMetrica;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import xyz.zentevia.spygame.categories.presentation.cagegory.CategoryActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Dispatches removal of the given location ids. Then it reports each matching location name, with
 * the category title, as "Deleted" under the "Location" event.
 */
public final class LocationDeletedHandler extends Lambda<Unit> implements Function1<List<? extends String>, Unit> {
    public final CategoryActivity activity;

    @Override
    public final Unit invoke(List<? extends String> locationIds) {
        Intrinsics.checkNotNullParameter(locationIds, "locationIds");
        // The unchecked cast passes the caller's list itself, and deleteLocations hands it on
        // without copying.
        activity.getPresenter().deleteLocations((List<String>) locationIds);

        AsyncListDifferDelegationAdapter adapter = activity.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        Iterable items = adapter.getItems();
        Intrinsics.checkNotNullExpressionValue(items, "adapter.items");
        List<Identifiable> identifiables = new ArrayList<>();
        for (Object item : items) {
            // Each adapter item is cast to Identifiable, so an item of another type throws
            // ClassCastException; contains scans the id list once per item.
            if (locationIds.contains(((Identifiable) item).getId())) identifiables.add((Identifiable) item);
        }

        ArrayList<String> names = new ArrayList<>();
        for (Identifiable item : identifiables) {
            // Matched items that are not UiLocation, or that have a null name, are skipped
            // silently.
            UiLocation location = item instanceof UiLocation ? (UiLocation) item : null;
            String name = location != null ? location.getName() : null;
            if (name != null) names.add(name);
        }
        for (String location : names) {
            String categoryName = CategoryActivity.requireCategory(activity).getTitle();
            Intrinsics.checkNotNullParameter(location, "location");
            Intrinsics.checkNotNullParameter(categoryName, "categoryName");
            // The event is "Location" with a map of "Deleted" to a map of the category title to
            // the location name, one event per name.
            YandexMetrica.reportEvent("Location", MapsKt.mapOf(new Pair<>("Deleted", MapsKt.mapOf(new Pair<>(categoryName, location)))));
        }

        return Unit.INSTANCE;
    }

    public LocationDeletedHandler(CategoryActivity activity) {
        super(1);
        this.activity = activity;
    }
}
