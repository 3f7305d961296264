/*
 * Combines a list of side effects into one middleware for the categories screen state. process
 * hands the same action stream and state stream to each effect in list order and merges the
 * streams they return into one action stream. The effects share only those two input streams, and
 * their outputs interleave in whatever order they emit. The list is fixed at construction, and
 * every call to process invokes each effect again.
 */
package app.categories.epics;

import io.reactivex.rxjava3.core.Observable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.redux.Action;
import app.redux.Middleware;
import app.categories.list.CategoriesScreenState;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryEffectsComposite implements Middleware<CategoriesScreenState> {

    public final List<Function2<Observable<Action>, Observable<CategoriesScreenState>, Observable<Action>>> sideEffects;

    public CategoryEffectsComposite(
            List<? extends Function2<
                    ? super Observable<Action>,
                    ? super Observable<CategoriesScreenState>,
                    ? extends Observable<Action>
                    >
                    >
                    sideEffects) {
        Intrinsics.checkNotNullParameter(sideEffects, "sideEffects");
        // The caller's list itself is stored, through an unchecked cast that widens its wildcard
        // element type; the elements are not checked here.
        this.sideEffects = (List<Function2<Observable<Action>, Observable<CategoriesScreenState>, Observable<Action>>>) (List) sideEffects;
    }

    @Override
    public Observable<Action> process(
            Observable<Action> actions,
            Observable<CategoriesScreenState> state) {
        Intrinsics.checkNotNullParameter(actions, "actions");
        Intrinsics.checkNotNullParameter(state, "state");
        Iterable effects;
        Collection results;
        Iterator iterator;
        effects = this.sideEffects;
        // The capacity is the list size, since the effects form a Collection; other iterables
        // would get 10.
        results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(effects, 10));
        iterator = effects.iterator();

        while (iterator.hasNext()) {
            Function2 effect = (Function2) iterator.next();

            Observable result = (Observable) effect.invoke(actions, state);
            results.add(result);
        }

        // An empty effect list gives a stream that completes without emitting, and an error from
        // any one effect ends the merged stream.
        Observable<Action> merged = Observable.merge(results);
        Intrinsics.checkNotNullExpressionValue(merged, "Observable.merge(sideEff\u2026ffects(actions, state) })");
        return merged;
    }

}
