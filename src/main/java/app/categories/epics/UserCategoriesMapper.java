/*
 * Turns a pair of remote categories and the set of the user's category ids into UI models, one per
 * category in input order.
 */
package app.categories.epics;

import app.category.remote.model.Category;
import category.mapping.CategoryMapper;
import io.reactivex.rxjava3.functions.Function;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class UserCategoriesMapper<T, R> implements Function {
    public final TagsEpic tagsEpic;

    public UserCategoriesMapper(TagsEpic tagsEpic) {
        this.tagsEpic = tagsEpic;
    }

    @Override
    public Object apply(Object obj) {
        Pair pair = (Pair) obj;
        List<Category> list = (List) pair.getFirst();
        Set set = (Set) pair.getSecond();
        CategoryMapper categoryMapper = this.tagsEpic.categoriesMapper;
        Intrinsics.checkNotNullExpressionValue(list, "categories");
        Objects.requireNonNull(categoryMapper);
        Intrinsics.checkNotNullParameter(list, "categories");
        Intrinsics.checkNotNullParameter(set, "userCategoriesIds");
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Category category : list) {
            // The flag is true only when the category's id is in the set. With ids {a} and
            // categories [a, b], a gets true and b gets false. The second toUiModel argument is
            // always null here.
            arrayList.add(categoryMapper.toUiModel(category, null, set.contains(category.getId())));
        }
        return arrayList;
    }
}
