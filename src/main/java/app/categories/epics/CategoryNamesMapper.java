package app.categories.epics;

import app.usercategory.db.model.UserCategory;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reduces a UserCategory list to its ids, in list order, before handing them to y.l.f.z. An empty
 * list yields no ids.
 */
public final class CategoryNamesMapper<T, R> implements w.a.a.e.f {
    public static final CategoryNamesMapper INSTANCE = new CategoryNamesMapper<>();

    @Override // w.a.a.e.f
    public Object apply(Object o) {
        Iterable categories = (List) o;
        Intrinsics.checkNotNullExpressionValue(categories, "categories");
        ArrayList arrayList = new ArrayList<>(w.a.a.j.a.n(categories, 10));
        for (UserCategory userCategory : (Iterable<UserCategory>) categories) {
            arrayList.add(userCategory.id);
        }
        return y.l.f.z(arrayList);
    }
}
