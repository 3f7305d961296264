/*
 * Keeps only categories whose isSelected flag is set, so the click flow loads locations for
 * selected categories only.
 */
package app.creategame;

import app.usercategory.db.model.UserCategory;
import io.reactivex.rxjava3.functions.Predicate;

public final class SelectedCategoryPredicate<T> implements Predicate {
    public static final SelectedCategoryPredicate INSTANCE = new SelectedCategoryPredicate<>();

    @Override
    public boolean test(Object o) {
        return ((UserCategory) o).isSelected;
    }
}
