package app.creategame;

import java.util.Collection;
import java.util.List;

/**
 * Drops an empty entry list so RandomLocationPicker never picks from nothing.
 */
public final class NonEmptyCategoriesPredicate<T> implements w.a.a.e.g {
    public static final NonEmptyCategoriesPredicate INSTANCE = new NonEmptyCategoriesPredicate<>();

    @Override
    public boolean a(Object o) {
        Collection<?> list = (List<?>) o;
        return !list.isEmpty();
    }
}
