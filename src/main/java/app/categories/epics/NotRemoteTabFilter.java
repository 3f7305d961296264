/*
 * Passes a TabSelectedAction unless its tab is REMOTE; TagsEpic uses it after ofType to end its
 * streams when another tab is chosen.
 */
package app.categories.epics;

import app.categories.list.CategoryTab;
import io.reactivex.rxjava3.functions.Predicate;

public final class NotRemoteTabFilter<T> implements Predicate {
    public static final NotRemoteTabFilter INSTANCE = new NotRemoteTabFilter();

    @Override
    public boolean test(Object it) {
        return ((app.categories.list.TabSelectedAction) it).tab != CategoryTab.REMOTE;
    }
}
