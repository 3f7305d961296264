package app.creategame;

import java.util.Collection;
import java.util.List;

/**
 * Rejects an empty list, so a category without enabled locations drops out.
 */
public final class NonEmptyLocationsPredicate<T> implements w.a.a.e.g {
    public static final NonEmptyLocationsPredicate INSTANCE = new NonEmptyLocationsPredicate<>();

    @Override
    public boolean a(Object o) {
        Collection<?> list = (List<?>) o;
        return !list.isEmpty();
    }
}
