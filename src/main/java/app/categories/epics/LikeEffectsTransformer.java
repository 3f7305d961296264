/*
 * Builds the like and dislike effect stream. From all actions it keeps only CategoryLikeChanged,
 * moves them to the io scheduler, attaches the latest CategoryState and switches each pair into
 * LikeActionMapper. It holds the likes repository and LikeStatusMapper, which LikeActionMapper
 * reads through this instance.
 */
package app.categories.epics;

import app.categories.animation.CategoryState;
import app.redux.Action;
import app.ui.category.intent.CategoryLikeAction;
import app.ui.model.UiTag;
import category.mapping.LikeStatusMapper;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LikeEffectsTransformer implements Function2<Observable<Action>, Observable<CategoryState>, Observable<Action>> {
    public final UiTag likesRepository;
    public final LikeStatusMapper likeStatusMapper;

    public LikeEffectsTransformer(UiTag likesRepository, LikeStatusMapper likeStatusMapper) {
        Intrinsics.checkNotNullParameter(likesRepository, "likesRepository");
        Intrinsics.checkNotNullParameter(likeStatusMapper, "likeStatusMapper");
        this.likesRepository = likesRepository;
        this.likeStatusMapper = likeStatusMapper;
    }

    @Override
    public Observable<Action> invoke(Observable<Action> actions, Observable<CategoryState> states) {
        Intrinsics.checkNotNullParameter(actions, "actions");
        Intrinsics.checkNotNullParameter(states, "states");
        // observeOn makes the downstream steps, including LikeActionMapper.apply and the
        // subscription to its request chain, run on Schedulers.io() threads.
        Observable likeChanges = actions.ofType(CategoryLikeAction.CategoryLikeChanged.class).observeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(likeChanges, "actions.ofType(LikeStatu\u2026bserveOn(Schedulers.io())");
        Intrinsics.checkNotNullParameter(likeChanges, "$this$withLatestFrom");
        Intrinsics.checkNotNullParameter(states, "other");
        // withLatestFrom drops any like change that arrives before states has emitted at least
        // once.
        Observable withStates = likeChanges.withLatestFrom(states, (t, u) -> new Pair<>(t, u));
        Intrinsics.checkNotNullExpressionValue(withStates, "withLatestFrom(other, Bi\u2026n { t, u -> Pair(t, u) })");
        // switchMap disposes the previous request chain when a newer like change arrives, so only
        // the latest change is sure to reach its CategoryLikeStateSet.
        Observable result = withStates.switchMap(new LikeActionMapper<>(this));
        Intrinsics.checkNotNullExpressionValue(result, "actions.ofType(LikeStatu…ikeStatus))\n            }");
        return result;
    }
}
