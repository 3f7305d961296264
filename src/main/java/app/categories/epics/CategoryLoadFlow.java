package app.categories.epics;

import app.categories.list.CategoriesScreenState;
import app.categories.list.LanguageAction;
import app.categories.list.TagAction;
import app.category.remote.CategoryRepository;
import app.metrics.language.LanguageInfo;
import app.redux.Action;
import app.ui.model.item.UiCategoryTag;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import java.util.stream.Collectors;
import kotlin.Pair;

/**
 * Turns a load action, paired with the screen state, into the loading of that language's tags
 * and the chosen tag's categories: a new language starts from its first tag, a chosen tag keeps
 * the language, and opening the tab reloads what was selected. The languages the server offers
 * come along, for the language button.
 */
public final class CategoryLoadFlow<T, R> implements Function<Pair<Action, CategoriesScreenState>, Observable<Action>> {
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
        Observable<Action> languages = ((CategoryRepository) epic.repository).api.getLanguages().toObservable()
                .map(list -> list.stream().map(it -> new LanguageInfo(it.getLanguage(), it.getName(), it.getImage())).collect(Collectors.toList()))
                .map(CategoryListMapper.INSTANCE).onErrorComplete();
        return epic.loadTags(actions, tag, language).mergeWith(languages);
    }
}
