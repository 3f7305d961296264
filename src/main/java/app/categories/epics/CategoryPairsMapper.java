package app.categories.epics;

import app.usercategory.db.model.UserCategory;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Produces one Pair(id, title) per UserCategory, in input order. An empty list maps to an empty
 * list, and duplicate ids are kept.
 */
public final class CategoryPairsMapper<T, R> implements w.a.a.e.f {
    public static final CategoryPairsMapper INSTANCE = new CategoryPairsMapper<>();

    @Override // w.a.a.e.f
    public Object apply(Object o) {
        List<UserCategory> categories = (List) o;
        Intrinsics.checkNotNullExpressionValue(categories, "categories");
        ArrayList arrayList = new ArrayList<>(w.a.a.j.a.n(categories, 10));
        for (UserCategory userCategory : categories) {
            String id = userCategory.id;
            String title = userCategory.title;
            arrayList.add(new kotlin.Pair<>(id, title));
        }
        return arrayList;
    }
}
