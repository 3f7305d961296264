/*
 * Picks one UI entry at random from the collected list, using a Random seeded with the current
 * time in milliseconds. An empty list would throw, so it runs after the non-empty filter.
 */
package app.creategame;

import io.reactivex.rxjava3.functions.Function;
import java.util.List;

import app.ui.model.item.UiEntryBase;
import kotlin.collections.CollectionsKt;
import kotlin.random.RandomKt;

public final class RandomLocationPicker<T, R> implements Function {
    public static final RandomLocationPicker INSTANCE = new RandomLocationPicker<>();

    @Override
    public Object apply(Object o) {
        List<?> locations = (List<?>) o;
        return (UiEntryBase) CollectionsKt.random(locations, RandomKt.Random(System.currentTimeMillis()));
    }
}
