package app.categories.epics;

public final class CategoriesStateMapper<T, R> implements w.a.a.e.f {
    public final LoadCategoriesEpic state;
    public final io.reactivex.rxjava3.core.Observable states;

    public CategoriesStateMapper(LoadCategoriesEpic state, io.reactivex.rxjava3.core.Observable states) {
        this.state = state;
        this.states = states;
    }

    @Override // w.a.a.e.f
    public final Object apply(Object obj) {
        // The stored categories are reversed, e.g. [a, b, c] becomes [c, b, a], before they are
        // mapped to UI models.
        io.reactivex.rxjava3.core.Observable apply = ((app.data.location.CategoryRepository) state.categoriesRepository).observeCategories()
            .o(ReversedListMapper.INSTANCE);
        io.reactivex.rxjava3.core.Observable states = this.states;
        Class tabSelectedClass = app.categories.list.TabSelectedAction.class;

        // The paired stream takes TabSelectedAction values from states, not from actions, and
        // keeps only those whose tab is not LOCAL.
        io.reactivex.rxjava3.core.Observable CategoriesListMapper1 = new w.a.a.f.e.e.j0(apply, states.s(tabSelectedClass)
        .j(NotLocalTabFilter.INSTANCE)).
                o(new CategoriesListMapper<>(this)).o(CategoriesLoadedMapper.INSTANCE);


        CategoryCreateErrorLogger CategoryCreateErrorLogger = new CategoryCreateErrorLogger(timber.log.Timber.tag("Category"));
        w.a.a.e.d<Object> emptyConsumer = w.a.a.f.b.a.d;
        w.a.a.e.a EMPTY_ACTION = w.a.a.f.b.a.c;
        // Errors are logged under Category. IdleCategories is passed to u and EmptyCategories to
        // v.
        return CategoriesListMapper1.i
            (emptyConsumer, new TagsLoadingConsumer(CategoryCreateErrorLogger), EMPTY_ACTION, EMPTY_ACTION)
                .u(app.categories.list.CategoriesState.IdleCategories.INSTANCE).v(app.categories.list.CategoriesState.EmptyCategories.INSTANCE);

    }
}
