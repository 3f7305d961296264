/*
 * Maps a list to UI models with the categoriesMapper of the LoadCategoriesEpic that owner holds;
 * it is one step inside CategoriesStateMapper's chain.
 */
package app.categories.epics;

import io.reactivex.rxjava3.functions.Function;
import java.util.List;

public final class CategoriesListMapper<T, R> implements Function {
    public final CategoriesStateMapper owner;

    public CategoriesListMapper(CategoriesStateMapper owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object p1) {
        return owner.state.categoriesMapper.toUiModel((List) p1);
    }
}
