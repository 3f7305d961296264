/*
 * Passes only an action that is a TabSelectedAction whose tab is CategoryTab.LOCAL, and drops
 * every other action, including other TabSelectedActions.
 */
package app.categories.epics;

import app.categories.list.CategoryTab;
import app.redux.Action;
import io.reactivex.rxjava3.functions.Predicate;

public final class LocalTabFilter<T> implements Predicate {
    public static final LocalTabFilter INSTANCE = new LocalTabFilter();

    @Override
    public boolean test(Object o) {
        Action it = (Action) o;
        return it instanceof app.categories.list.TabSelectedAction && ((app.categories.list.TabSelectedAction) it).tab == CategoryTab.LOCAL;
    }
}
