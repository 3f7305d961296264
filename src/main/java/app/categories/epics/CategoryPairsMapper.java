package app.categories.epics;

import app.usercategory.db.model.UserCategory;
import io.reactivex.rxjava3.functions.Function;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Produces one Pair(id, title) per UserCategory, in input order. An empty list maps to an empty
 * list, and duplicate ids are kept.
 */
public final class CategoryPairsMapper<T, R> implements Function {
    public static final CategoryPairsMapper INSTANCE = new CategoryPairsMapper<>();

    @Override
    public Object apply(Object o) {
        List<UserCategory> categories = (List) o;
        Intrinsics.checkNotNullExpressionValue(categories, "categories");
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categories, 10));
        for (UserCategory userCategory : categories) {
            String id = userCategory.id;
            String title = userCategory.title;
            arrayList.add(new Pair<>(id, title));
        }
        return arrayList;
    }
}
