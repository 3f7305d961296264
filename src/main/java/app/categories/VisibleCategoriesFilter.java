/*
 * RxJava function that keeps only the UserCategory entries whose isSelected flag is set, in their
 * original order, and returns them in a new list; an empty input gives an empty list.
 */
package app.categories;

import app.usercategory.db.model.UserCategory;

import io.reactivex.rxjava3.functions.Function;
import java.util.ArrayList;
import java.util.List;

public final class VisibleCategoriesFilter<T, R> implements Function<List<? extends UserCategory>, List<? extends UserCategory>> {
    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final VisibleCategoriesFilter INSTANCE = new VisibleCategoriesFilter();

    public final List<UserCategory> apply(List<? extends UserCategory> list) {
        ArrayList arrayList = new ArrayList();
        for (Object next : list) {
            if (((UserCategory) next).isSelected) {
                arrayList.add(next);
            }
        }
        return (List) arrayList;
    }
}
