/*
 * Passes only non-empty lists. It guards the collected category entries, so RandomLocationPicker
 * is never applied to an empty list.
 */
package app.creategame;

import io.reactivex.rxjava3.functions.Predicate;
import java.util.Collection;
import java.util.List;

public final class NonEmptyCategoriesPredicate<T> implements Predicate {
    public static final NonEmptyCategoriesPredicate INSTANCE = new NonEmptyCategoriesPredicate<>();

    @Override
    public boolean test(Object o) {
        Collection<?> list = (List<?>) o;
        return !list.isEmpty();
    }
}
