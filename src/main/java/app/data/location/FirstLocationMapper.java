package app.data.location;

import app.usercategory.db.model.CategoryLocation;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FirstLocationMapper<T, R> implements w.a.a.e.f {
    public static final FirstLocationMapper INSTANCE = new FirstLocationMapper<>();

    @Override // w.a.a.e.f
    public Object apply(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullExpressionValue(list, "it");
        return (CategoryLocation) y.l.f.g(list);
    }
}
