package app.creategame;

import app.usercategory.db.model.UserCategory;

/**
 * Passes a category only when isSelected is set; other input types throw.
 */
public final class SelectedCategoryPredicate<T> implements w.a.a.e.g {
    public static final SelectedCategoryPredicate INSTANCE = new SelectedCategoryPredicate<>();

    @Override
    public boolean a(Object o) {
        return ((UserCategory) o).isSelected;
    }
}
