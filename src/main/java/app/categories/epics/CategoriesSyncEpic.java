package app.categories.epics;

public final class CategoriesSyncEpic<T> implements y.p.b.p<w.a.a.b.l<app.redux.Action>, w.a.a.b.l<T>, w.a.a.b.l<app.redux.Action>> {
    public final app.ui.model.UiCategory userCategoriesRepository;
    public final app.ui.model.UiSection locationsRepository;
    public final category.mapping.CategoryMapper categoriesMapper;

    public CategoriesSyncEpic(app.ui.model.UiCategory userCategoriesRepository,
                              app.ui.model.UiSection locationsRepository, category.mapping.CategoryMapper categoriesMapper) {
        y.p.c.j.e(userCategoriesRepository, "userCategoriesRepository");
        y.p.c.j.e(locationsRepository, "locationsRepository");
        y.p.c.j.e(categoriesMapper, "categoriesMapper");
        this.userCategoriesRepository = userCategoriesRepository;
        this.locationsRepository = locationsRepository;
        this.categoriesMapper = categoriesMapper;
    }

    /**
     * Unlike CategoriesEpic, no action type filter is applied here. Every action, of any type,
     * reaches CategoriesSyncMapper after r(w.a.a.k.a.c_4). The results are then passed through g
     * with Action.class.
     */
    @Override
    public w.a.a.b.l<app.redux.Action> c(w.a.a.b.l<app.redux.Action> actions, w.a.a.b.l<T> states) {
        y.p.c.j.e(actions, "actions");
        y.p.c.j.e(states, "states");
        w.a.a.b.l result = actions.r(w.a.a.k.a.c_4).z(new CategoriesSyncMapper<>(this)).g(app.redux.Action.class);

        y.p.c.j.d(result, "actions\n            .obs\u2026.cast(Action::class.java)");
        return result;
    }
}
