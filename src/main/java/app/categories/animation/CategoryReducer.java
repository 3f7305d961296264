/*
 * Reduces the category screen state for a dispatched action by testing the action's type in order
 * and returning an altered copy; the first matching branch wins, and an action no branch
 * recognizes returns the same state object. The copy$default calls follow Kotlin's data-class
 * defaults: each set bit in the mask keeps the existing value of that parameter, and each clear
 * bit takes the argument passed. Actions arrive through the store, for example CategoryAdded from
 * DeleteCategoryListener.
 */
package app.categories.animation;

import java.util.List;

import app.redux.Action;
import app.ui.model.item.UiEntryBase;
import app.ui.category.list.Identifiable;
import app.ui.category.intent.CategoryLikeAction;
import app.ui.category.intent.CategoryAction.CategoryOpen;
import app.ui.category.intent.CategoryAction.CategoryDelete;
import app.ui.category.intent.CategoryRequest;
import app.ui.category.intent.CategoryUpdate;
import app.categories.list.CategoryStateAction;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import xyz.zentevia.spygame.common_ui.ContentStateView;

public final class CategoryReducer extends FunctionReferenceImpl implements Function2 {
    public static final CategoryReducer INSTANCE = new CategoryReducer();

    public CategoryReducer() {
        // Arity 2, pointing at a reduce function on PlaceholderLocations; invoke performs the
        // reduction itself rather than calling through that reference.
        super(2, PlaceholderLocations.class, "reduce", "reduce(Lexample/appmaker/spygame/categories/presentation/cagegory/CategoryScreenState;Lexample/appmaker/spygame/arch/redux/Action;)Lexample/appmaker/spygame/categories/presentation/cagegory/CategoryScreenState;", 1);
    }

    // Mask 6 keeps both flags of the state as they are; mask 2 keeps only the first flag.
    @Override
    public Object invoke(Object o1, Object o2) {
        CategoryState reduce = (CategoryState) o1;
        Action action = (Action) o2;
        Intrinsics.checkNotNullParameter(reduce, "p1");
        Intrinsics.checkNotNullParameter(action, "p2");
        Intrinsics.checkNotNullParameter(reduce, "$this$reduce");
        Intrinsics.checkNotNullParameter(action, "action");
        // Replaces the whole category entry with the one carried by the action.
        if (action instanceof SelectCategoryAction) {
            return CategoryState.copy$default(reduce, ((SelectCategoryAction) action).category, false, false, 6, null);
        }
        if (action instanceof CategoryAction.Retry) {
            // Mask 111 leaves only bit 4 clear, so just the locations field changes, to
            // PlaceholderLocations.placeholderLocations, while the second flag is set to true.
            return CategoryState.copy$default(reduce, UiEntryBase.copy$default(reduce.getCategory(), null, null, null, null, PlaceholderLocations.placeholderLocations, null, null, 111, null), false, true, 2, null);
        }
        if ((action instanceof CategoryAction.CategorySelected)) {
            CategoryAction.CategorySelected selected = (CategoryAction.CategorySelected) action;
            List<Identifiable> locations = selected.category.getLocations();
            // A category with null locations is stored with an empty list, so this branch never
            // puts null locations into the state.
            List locationsOrEmpty = locations != null ? locations : EmptyList.INSTANCE;
            // Mask 7 keeps the first three fields and takes description, locations, like status
            // and downloading state from the selected category; copyWith gets false for both
            // flags.
            return reduce.copyWith(UiEntryBase.copy$default(reduce.getCategory(), null, null, null, selected.category.getDescription(), locationsOrEmpty, selected.category.getLikeStatus(), selected.category.getDownloadingState(), 7, null), false, false);
        }
        if (action instanceof CategoryAction.Back) {
            // Mask 103 clears bits 3 and 4, so the description becomes null and the locations an
            // empty list; copyWith gets true and then false.
            return reduce.copyWith(UiEntryBase.copy$default(reduce.getCategory(), null, null, null, null, EmptyList.INSTANCE, null, null, 103, null), true, false);
        }
        if ((action instanceof CategoryLikeAction.CategoryLikeStateSet)) {
            // Mask 95 clears only bit 5, so just the like status is replaced with the action's
            // state.
            return CategoryState.copy$default(reduce, UiEntryBase.copy$default(reduce.getCategory(), null, null, null, null, null, ((CategoryLikeAction.CategoryLikeStateSet) action).state, null, 95, null), false, false, 6, null);
        }
        if (action instanceof CategoryOpen) {
            // Mask 63 (0111111) replaces only the downloading state. Open, fetch and add give
            // LOADING; delete, sync and remove give NOT_LOADED; search and rename give LOADED.
            return CategoryState.copy$default(reduce, UiEntryBase.copy$default(reduce.getCategory(), null, null, null, null, null, null, ContentStateView.LoadState.LOADING, 63, null), false, false, 6, null);
        }
        if (action instanceof CategoryDelete) {
            return CategoryState.copy$default(reduce, UiEntryBase.copy$default(reduce.getCategory(), null, null, null, null, null, null, ContentStateView.LoadState.NOT_LOADED, 63, null), false, false, 6, null);
        }
        if (action instanceof CategoryRequest.CategoryFetch) {
            return CategoryState.copy$default(reduce, UiEntryBase.copy$default(reduce.getCategory(), null, null, null, null, null, null, ContentStateView.LoadState.LOADING, 63, null), false, false, 6, null);
        }
        if (action instanceof CategoryRequest.CategorySync) {
            return CategoryState.copy$default(reduce, UiEntryBase.copy$default(reduce.getCategory(), null, null, null, null, null, null, ContentStateView.LoadState.NOT_LOADED, 63, null), false, false, 6, null);
        }
        if (action instanceof CategoryRequest.CategorySearch) {
            return CategoryState.copy$default(reduce, UiEntryBase.copy$default(reduce.getCategory(), null, null, null, null, null, null, ContentStateView.LoadState.LOADED, 63, null), false, false, 6, null);
        }
        if (action instanceof CategoryUpdate.CategoryAdded) {
            return CategoryState.copy$default(reduce, UiEntryBase.copy$default(reduce.getCategory(), null, null, null, null, null, null, ContentStateView.LoadState.LOADING, 63, null), false, false, 6, null);
        }
        if (action instanceof CategoryUpdate.CategoryRemoved) {
            return CategoryState.copy$default(reduce, UiEntryBase.copy$default(reduce.getCategory(), null, null, null, null, null, null, ContentStateView.LoadState.NOT_LOADED, 63, null), false, false, 6, null);
        }
        if (action instanceof CategoryUpdate.CategoryRenamed) {
            return CategoryState.copy$default(reduce, UiEntryBase.copy$default(reduce.getCategory(), null, null, null, null, null, null, ContentStateView.LoadState.LOADED, 63, null), false, false, 6, null);
        }
        if (action instanceof CategoryStateAction.Checked || action instanceof CategoryStateAction.Unchecked) {
            // The box's new state, or its reversal after a failed write, stays for the next render.
            boolean checked = action instanceof CategoryStateAction.Checked ? ((CategoryStateAction.Checked) action).checked : ((CategoryStateAction.Unchecked) action).checked;
            // Mask 3839 clears only bit 8, so the ninth field takes checked and the false
            // arguments are ignored; a category that is not a LocalEntry comes back as the same
            // state object.
            return reduce.getCategory() instanceof UiEntryBase.LocalEntry
                    ? CategoryState.copy$default(reduce, UiEntryBase.LocalEntry.copy$default((UiEntryBase.LocalEntry) reduce.getCategory(), null, null, null, null, null, null, null, null, checked, false, false, null, 3839), false, false, 6, null)
                    : reduce;
        }
        // Any action that reaches here and is not a LocationItem leaves the state untouched.
        if (!(action instanceof LocationItem)) {
            return reduce;
        }
        UiEntryBase category = reduce.getCategory();
        if (!(category instanceof UiEntryBase.LocalEntry)) {
            // A non-local entry becomes null here so the step below keeps the category as it is.
            category = null;
        }
        UiEntryBase.LocalEntry localEntry = (UiEntryBase.LocalEntry) category;
        LocationItem item = (LocationItem) action;
        // Mask 2029 clears bits 1, 4 and 11, so the name, type and position come from the item;
        // the false arguments sit under set bits and are ignored.
        UiEntryBase updated = localEntry != null
                ? UiEntryBase.LocalEntry.copy$default(localEntry, null, item.name, null, null, item.type, null, null, null, false, false, false, item.position, 2029)
                : reduce.getCategory();
        // Even when the category is unchanged, a new state object with the same values is
        // returned.
        return CategoryState.copy$default(reduce, updated, false, false, 6, null);
    }
}
