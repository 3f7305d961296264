/*
 * Rejects empty lists, so a category whose locations are all disabled yields an empty Maybe and no
 * entry.
 */
package app.creategame;

import io.reactivex.rxjava3.functions.Predicate;
import java.util.Collection;
import java.util.List;

public final class NonEmptyLocationsPredicate<T> implements Predicate {
    public static final NonEmptyLocationsPredicate INSTANCE = new NonEmptyLocationsPredicate<>();

    @Override
    public boolean test(Object o) {
        Collection<?> list = (List<?>) o;
        return !list.isEmpty();
    }
}
