package app.categories.epics;

/**
 * Accepts tab selections other than REMOTE. The input must be a TabSelectedAction or the cast
 * throws.
 */
public final class NotRemoteTabFilter<T> implements w.a.a.e.g {
    public static final NotRemoteTabFilter INSTANCE = new NotRemoteTabFilter();

    @Override
    public boolean a(Object it) {
        return ((app.categories.list.TabSelectedAction) it).tab != app.categories.list.CategoryTab.REMOTE;
    }
}
