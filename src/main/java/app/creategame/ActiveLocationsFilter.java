/*
 * Keeps only the enabled CategoryLocation entries of a list. CategoryLocationsLoader maps the
 * first DAO emission through the shared INSTANCE before the non-empty check.
 */
package app.creategame;

import io.reactivex.rxjava3.functions.Function;
import java.util.ArrayList;
import java.util.List;

import app.usercategory.db.model.CategoryLocation;

public final class ActiveLocationsFilter<T, R> implements Function {
    public static final ActiveLocationsFilter INSTANCE = new ActiveLocationsFilter<>();

    @Override
    public Object apply(Object o) {
        List<?> locations = (List<?>) o;
        List<CategoryLocation> activeLocations = new ArrayList<>();
        for (Object element : locations) {
            // Each element is cast without a check, and kept entries stay in input order.
            if (((CategoryLocation) element).isEnabled) {
                activeLocations.add((CategoryLocation) element);
            }
        }
        return activeLocations;
    }
}
