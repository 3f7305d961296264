package app.categories.epics;


import app.categories.list.CategoryTab;
import app.categories.list.LanguageAction;
import app.categories.list.TabSelectedAction;
import app.categories.list.TagAction;
import io.reactivex.rxjava3.functions.Predicate;

/**
 * The actions that (re)load the internet tab: a language or tag chosen, or the tab opened.
 */
public final class SelectableCategoryFilter implements Predicate<Object> {
    public static final SelectableCategoryFilter INSTANCE = new SelectableCategoryFilter();

    @Override
    public boolean test(Object action) {
        return action instanceof LanguageAction || action instanceof TagAction
                || (action instanceof TabSelectedAction && ((TabSelectedAction) action).tab == CategoryTab.REMOTE);
    }
}
