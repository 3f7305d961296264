package app.categories.epics;

import app.usercategory.db.model.UserCategory;
import io.reactivex.rxjava3.functions.Function;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reduces a UserCategory list to its ids, in list order, before handing them to toSet. An empty
 * list yields no ids.
 */
public final class CategoryNamesMapper<T, R> implements Function {
    public static final CategoryNamesMapper INSTANCE = new CategoryNamesMapper<>();

    @Override
    public Object apply(Object o) {
        Iterable categories = (List) o;
        Intrinsics.checkNotNullExpressionValue(categories, "categories");
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categories, 10));
        for (UserCategory userCategory : (Iterable<UserCategory>) categories) {
            arrayList.add(userCategory.id);
        }
        return CollectionsKt.toSet(arrayList);
    }
}
