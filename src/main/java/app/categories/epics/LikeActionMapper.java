/*
 * Handles one like or dislike change paired with the current CategoryState. It sends the vote to
 * the remote service, stores it locally and emits CategoryLikeStateSet. The vote's ordinal becomes
 * a numeric status, which picks the remote call and is stored in a LikeStatus. The remote request
 * runs before the local save, and the emitted action is the same whether the chain succeeds or
 * fails.
 */
package app.categories.epics;

import app.category.likestatus.LikeStatus;
import app.category.likestatus.LikeStatusRepository;
import app.category.likestatus.SaveLikeStatusAction;
import app.categories.animation.CategoryState;
import app.ui.category.intent.CategoryLikeAction;
import app.ui.model.UiTag;
import category.mapping.LikeStatusMapper;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import java.util.Objects;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import xyz.zentevia.spygame.common_ui.likedislike.LikeDislikeView;

public final class LikeActionMapper<T, R> implements Function {
    public final LikeEffectsTransformer transformer;

    public LikeActionMapper(LikeEffectsTransformer likeEffectsTransformer) {
        this.transformer = likeEffectsTransformer;
    }

    @Override
    public Object apply(Object obj) {
        Pair pair = (Pair) obj;
        CategoryLikeAction.CategoryLikeChanged categoryLikeChanged = (CategoryLikeAction.CategoryLikeChanged) pair.getFirst();
        CategoryState categoryState = (CategoryState) pair.getSecond();
        UiTag likesRepository = this.transformer.likesRepository;
        String categoryId = categoryLikeChanged.categoryId;
        LikeStatusMapper likeStatusMapper = this.transformer.likeStatusMapper;
        LikeDislikeView.Vote likeStatus = categoryLikeChanged.likeStatus;
        Objects.requireNonNull(likeStatusMapper);
        Intrinsics.checkNotNullParameter(likeStatus, "likeStatus");
        int ordinal = likeStatus.ordinal();
        int status = -1;
        // Ordinal 1 gives status 1 and ordinal 2 gives status 0, while any other ordinal leaves
        // -1. For example, ordinal 0 keeps -1, so no remote call is made but a LikeStatus with -1
        // is still saved.
        if (ordinal != 1) {
            if (ordinal == 2) {
                status = 0;
            }
        } else {
            status = 1;
        }
        // Read from the state paired in by withLatestFrom, not from the action. It is true when
        // the category's current vote is still UNKNOWN, and it is passed to the remote like or
        // dislike call.
        boolean isUnknown = categoryState.getCategory().getLikeStatus() == LikeDislikeView.Vote.UNKNOWN;
        LikeStatusRepository likeStatusRepository = (LikeStatusRepository) likesRepository;
        Objects.requireNonNull(likeStatusRepository);
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        LikeStatus likeStatus2 = new LikeStatus(categoryId, status);
        // Status 1 calls like and status 0 calls dislike. A status of -1 calls neither and uses
        // Completable.complete() instead.
        Completable request = status != 0 ? status != 1 ? Completable.complete() : likeStatusRepository.apiService.likeCategory(categoryId, isUnknown) : likeStatusRepository.apiService.dislikeCategory(categoryId, isUnknown);
        Completable saveAction = Completable.fromAction(new SaveLikeStatusAction(likeStatusRepository, likeStatus2));
        Objects.requireNonNull(request);
        // The save runs only after the remote call completes, so if that call errors nothing is
        // stored locally.
        Completable completable = request.andThen(saveAction);
        Intrinsics.checkNotNullExpressionValue(completable, "when (likeStatus) {\n    …tatusDao.insert(model) })");
        Observable observable = completable.andThen(Observable.just(new CategoryLikeAction.CategoryLikeStateSet(categoryLikeChanged.categoryId, categoryLikeChanged.likeStatus))).doOnError(new FunctionConsumer(new CategoryErrorLogger(Timber.tag("Category"))));
        String categoryId2 = categoryLikeChanged.categoryId;
        // A failure is logged and then replaced by a CategoryLikeStateSet with the same id and
        // vote as on the success path, so the requested vote is emitted either way.
        return observable.onErrorReturnItem(new CategoryLikeAction.CategoryLikeStateSet(categoryId2, categoryLikeChanged.likeStatus));
    }
}
