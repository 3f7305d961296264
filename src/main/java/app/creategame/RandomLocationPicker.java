package app.creategame;

import java.util.List;

import app.ui.model.item.UiEntryBase;

/**
 * Picks one of the per-category entries, reading the current time on each call.
 */
public final class RandomLocationPicker<T, R> implements w.a.a.e.f {
    public static final RandomLocationPicker INSTANCE = new RandomLocationPicker<>();

    @Override
    public Object apply(Object o) {
        List<?> locations = (List<?>) o;
        return (UiEntryBase) y.l.f.s(locations, w.a.a.j.a.a(System.currentTimeMillis()));
    }
}
