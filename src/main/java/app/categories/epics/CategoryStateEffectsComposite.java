/*
 * Combines a list of side effects into one middleware for the category animation state,
 * CategoryState. process passes the same action and state streams to each effect in list order and
 * merges what they return into one action stream. Effects share nothing but those inputs, and
 * their actions interleave as they are emitted. Each call to process invokes every effect afresh.
 */
package app.categories.epics;

import io.reactivex.rxjava3.core.Observable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.redux.Action;
import app.redux.Middleware;
import app.categories.animation.CategoryState;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryStateEffectsComposite implements Middleware<CategoryState> {

    public final List<Function2<Observable<Action>, Observable<CategoryState>, Observable<Action>>> sideEffects;

    public CategoryStateEffectsComposite(
            List<
                    ? extends Function2<
                    ? super Observable<Action>,
                    ? super Observable<CategoryState>,
                    ? extends Observable<Action>>
                    >
                    sideEffects) {
        Intrinsics.checkNotNullParameter(sideEffects, "sideEffects");
        // Keeps the given list reference through an unchecked cast; element types are not verified
        // at this point.
        this.sideEffects = (List<Function2<Observable<Action>, Observable<CategoryState>, Observable<Action>>>) (List) sideEffects;
    }

    @Override
    public Observable<Action> process(
            Observable<Action> actions,
            Observable<CategoryState> state) {
        Intrinsics.checkNotNullParameter(actions, "actions");
        Intrinsics.checkNotNullParameter(state, "state");
        Iterable effects;
        Collection results;
        Iterator iterator;
        effects = this.sideEffects;
        // Presizes the result list from the effect count, falling back to 10 only for
        // non-collection iterables.
        results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(effects, 10));
        iterator = effects.iterator();

        while (iterator.hasNext()) {
            Function2 effect = (Function2) iterator.next();

            Observable result = (Observable) effect.invoke(actions, state);
            results.add(result);
        }

        // With no effects the merged stream completes at once without emitting; if any effect
        // fails, the merged stream fails too.
        Observable<Action> merged = Observable.merge(results);
        Intrinsics.checkNotNullExpressionValue(merged, "Observable.merge(sideEff\u2026ffects(actions, state) })");
        return merged;
    }

}
