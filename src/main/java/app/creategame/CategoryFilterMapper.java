/*
 * Turns a list of UserCategory rows into UI entries for the selected ones only. A first pass keeps
 * rows whose isSelected is set, and a second maps each through the presenter's categoriesMapper.
 * Output order follows input order, and an input with nothing selected yields an empty list.
 */
package app.creategame;

import io.reactivex.rxjava3.functions.Function;
import java.util.ArrayList;
import java.util.List;

import category.mapping.CategoryMapper;
import app.ui.model.item.UiEntryBase;
import app.usercategory.db.model.UserCategory;
import kotlin.collections.CollectionsKt;

public final class CategoryFilterMapper<T, R> implements Function {
    public final CreateGamePresenter presenter;

    public CategoryFilterMapper(CreateGamePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object o) {
        List<?> categories = (List<?>) o;
        List<UserCategory> selectedCategories = new ArrayList<>();
        for (Object element : categories) {
            if (((UserCategory) element).isSelected) {
                selectedCategories.add((UserCategory) element);
            }
        }
        // The capacity is the selected count, or 10 when the size is unknown.
        List<UiEntryBase.LocalEntry> entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedCategories, 10));
        for (UserCategory category : selectedCategories) {
            // Mask 6 marks the second and third parameters of toUiModel as defaulted, so the two
            // nulls are replaced by their defaults.
            entries.add((UiEntryBase.LocalEntry) CategoryMapper.toUiModel$default(presenter.categoriesMapper, category, null, null, 6));
        }
        return entries;
    }
}
