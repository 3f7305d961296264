/*
 * Builds the categories state stream for one incoming item: the user's stored categories are
 * reversed, mapped to UI models and wrapped in LoadedCategories. It reads the repository and
 * mapper from the LoadCategoriesEpic it was given, and it watches states for tab changes.
 */
package app.categories.epics;

import app.categories.list.CategoriesState;
import app.data.location.CategoryRepository;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import timber.log.Timber;

public final class CategoriesStateMapper<T, R> implements Function {
    public final LoadCategoriesEpic state;
    public final Observable states;

    public CategoriesStateMapper(LoadCategoriesEpic state, Observable states) {
        this.state = state;
        this.states = states;
    }

    @Override
    public final Object apply(Object obj) {
        Observable apply = ((CategoryRepository) state.categoriesRepository).observeCategories()
            .map(ReversedListMapper.INSTANCE);
        Observable states = this.states;
        Class tabSelectedClass = app.categories.list.TabSelectedAction.class;

        // The list stream completes once states carries a TabSelectedAction for any tab other than
        // LOCAL.
        Observable CategoriesListMapper1 = apply.takeUntil(states.ofType(tabSelectedClass)
        .filter(NotLocalTabFilter.INSTANCE)).
                map(new CategoriesListMapper<>(this)).map(CategoriesLoadedMapper.INSTANCE);


        CategoryCreateErrorLogger CategoryCreateErrorLogger = new CategoryCreateErrorLogger(Timber.tag("Category"));
        // EmptyCategories is emitted first. An error is logged under the Category tag and replaced
        // by IdleCategories, which then completes the stream.
        return CategoriesListMapper1.doOnError(new TagsLoadingConsumer(CategoryCreateErrorLogger))
                .onErrorReturnItem(CategoriesState.IdleCategories.INSTANCE).startWithItem(CategoriesState.EmptyCategories.INSTANCE);

    }
}
