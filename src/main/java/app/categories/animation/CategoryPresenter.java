/*
 * Presenter for one category screen: it holds the side-effect objects it is built with and a store
 * of CategoryState, and turns UI requests into store dispatches. The constructor does not set the
 * store. Until it is assigned, each method that reads it throws
 * UninitializedPropertyAccessException, so assignment must come before any call. getCategoryId
 * reads the id from the store's current state, and downloadCategory and failAd use it to address
 * the category.
 */
package app.categories.animation;

import android.content.Context;

import app.categories.epics.CategoriesEpic;
import app.categories.epics.CategoriesSyncEpic;
import app.categories.epics.LikeEffectsTransformer;
import app.categories.epics.LoadCategoriesEffect;
import app.categories.epics.LocationsEpic;
import app.categories.epics.UserCategorySelectEffect;
import app.redux.Store;
import app.ui.category.intent.CategoryAction.CategoryDelete;
import app.ui.category.intent.CategoryRequest.CategoryFetch;
import app.ui.mvp.BasePresenter;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CategoryPresenter extends BasePresenter<CategoryView> {

    public final Context context;
    public final LoadCategoriesEffect loadCategorySideEffect;
    public final CategoriesEpic<CategoryState> downloadCategorySideEffect;
    public final LikeEffectsTransformer updateLikeStatusSideEffect;
    public final CategoriesSyncEpic<CategoryState> categorySideEffect;
    public final LocationsEpic locationSideEffect;
    public final UserCategorySelectEffect<CategoryState> selectUserCategorySideEffect;
    /**
     * Every argument is null-checked, so a missing dependency fails at construction rather than on
     * first use.
     */
    public CategoryPresenter(Context context, LoadCategoriesEffect loadCategorySideEffect, CategoriesEpic<CategoryState> downloadCategorySideEffect, LikeEffectsTransformer updateLikeStatusSideEffect, CategoriesSyncEpic<CategoryState> categorySideEffect, LocationsEpic locationSideEffect, UserCategorySelectEffect<CategoryState> selectUserCategorySideEffect) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(loadCategorySideEffect, "loadCategorySideEffect");
        Intrinsics.checkNotNullParameter(downloadCategorySideEffect, "downloadCategorySideEffect");
        Intrinsics.checkNotNullParameter(updateLikeStatusSideEffect, "updateLikeStatusSideEffect");
        Intrinsics.checkNotNullParameter(categorySideEffect, "categorySideEffect");
        Intrinsics.checkNotNullParameter(locationSideEffect, "locationSideEffect");
        Intrinsics.checkNotNullParameter(selectUserCategorySideEffect, "selectUserCategorySideEffect");
        this.context = context;
        this.loadCategorySideEffect = loadCategorySideEffect;
        this.downloadCategorySideEffect = downloadCategorySideEffect;
        this.updateLikeStatusSideEffect = updateLikeStatusSideEffect;
        this.categorySideEffect = categorySideEffect;
        this.locationSideEffect = locationSideEffect;
        this.selectUserCategorySideEffect = selectUserCategorySideEffect;

    }

    /**
     * Public and mutable; it starts null and is the single source for the current category and for
     * every dispatch below.
     */
    public Store<CategoryState> store;

    public final void deleteLocations(List<String> locations) {
        Intrinsics.checkNotNullParameter(locations, "locations");

        Store<CategoryState> store = this.store;
        if (store == null) {
            Intrinsics.throwUninitializedPropertyAccessException("store");
            throw null;
        }
        // The list goes into the action as is, without a copy, so later changes by the caller are
        // visible through the action.
        store.dispatch(new SetLocationsAction(locations));
    }

    public final void downloadCategory() {
        Store<CategoryState> store = this.store;
        if (store == null) {
            Intrinsics.throwUninitializedPropertyAccessException("store");
            throw null;
        }
        // The id is taken from the state at the moment of the call, so it follows any category
        // change made through the store.
        store.dispatch(new CategoryFetch(getCategoryId()));
    }

    public final String getCategoryId() {
        Store<CategoryState> store = this.store;
        if (store == null) {
            Intrinsics.throwUninitializedPropertyAccessException("store");
            throw null;
        }
        // Never null for a stored state, since both CategoryState variants reject a null category.
        return store.getState().getCategory().getId();
    }

    public final void failAd() {
        Store<CategoryState> store = this.store;
        if (store == null) {
            Intrinsics.throwUninitializedPropertyAccessException("store");
            throw null;
        }
        // A failed ad leads to a CategoryDelete for the current category id.
        store.dispatch(new CategoryDelete(getCategoryId()));
    }

}
