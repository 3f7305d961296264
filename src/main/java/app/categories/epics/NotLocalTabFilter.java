package app.categories.epics;

/**
 * Accepts tab selections other than LOCAL. The input must be a TabSelectedAction or the cast
 * throws.
 */
public final class NotLocalTabFilter<T> implements w.a.a.e.g {
    public static final NotLocalTabFilter INSTANCE = new NotLocalTabFilter();

    @Override
    public boolean a(Object it) {
        return ((app.categories.list.TabSelectedAction) it).tab != app.categories.list.CategoryTab.LOCAL;
    }
}
