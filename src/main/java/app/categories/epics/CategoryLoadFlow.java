package app.categories.epics;

import app.categories.list.CategoriesScreenState;
import app.categories.list.LanguageAction;
import app.categories.list.TagAction;
import app.redux.Action;
import app.ui.model.item.UiCategoryTag;
import io.reactivex.rxjava3.core.Observable;
import kotlin.Pair;

/**
 * Turns a load action, paired with the screen state, into the loading of that language's tags
 * and the chosen tag's categories: a new language starts from its first tag, a chosen tag keeps
 * the language, and opening the tab reloads what was selected.
 */
public final class CategoryLoadFlow<T, R> implements w.a.a.e.f<Pair<Action, CategoriesScreenState>, Observable<Action>> {
    public final TagsEpic epic;
    public final Observable<Action> actions;

    public CategoryLoadFlow(TagsEpic epic, Observable<Action> actions) {
        this.epic = epic;
        this.actions = actions;
    }

    @Override
    public Observable<Action> apply(Pair<Action, CategoriesScreenState> pair) {
        Action action = pair.getFirst();
        CategoriesScreenState state = pair.getSecond();
        String language = action instanceof LanguageAction ? ((LanguageAction) action).language : state.selectedLanguage;
        UiCategoryTag tag = action instanceof LanguageAction ? null
                : action instanceof TagAction ? ((TagAction) action).tag : state.selectedTag;
        return epic.loadTags(actions, tag, language);
    }
}
