package app.data.location;

import app.usercategory.db.model.CategoryLocation;

import java.util.List;

public final class FirstLocationMapper<T, R> implements w.a.a.e.f {
    public static final FirstLocationMapper INSTANCE = new FirstLocationMapper<>();

    @Override // w.a.a.e.f
    public Object apply(Object obj) {
        List list = (List) obj;
        y.p.c.j.d(list, "it");
        return (CategoryLocation) y.l.f.g(list);
    }
}
