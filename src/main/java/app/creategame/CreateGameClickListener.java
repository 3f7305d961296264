/*
 * Click handler that runs the random category pick. It takes one snapshot of all categories,
 * streams the selected ones, turns each one with enabled locations into a UI entry, collects the
 * entries and picks one at random. The work subscribes on the io scheduler and delivers on the
 * Android main thread. The chosen entry goes to the view, an empty outcome does nothing, and
 * errors are logged under the CreateGame tag.
 */
package app.creategame;

import android.view.View;

import app.data.location.CategoryRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.Objects;

import io.reactivex.rxjava3.kotlin.SubscribersKt;

import timber.log.Timber;
import xyz.zentevia.spygame.ui.game_creation.CreateGameActivity;

public final class CreateGameClickListener implements View.OnClickListener {
    public final CreateGameActivity activity;

    public CreateGameClickListener(CreateGameActivity activity) {
        this.activity = activity;
    }

    // Picks a random selected category that has enabled locations and shows it in the view.
    @Override
    public final void onClick(View v) {
        CreateGamePresenter presenter = this.activity.getPresenter();
        Maybe categories = ((CategoryRepository) presenter.categoriesRepository).observeCategories().firstElement();
        ListIdentityMapper mapperList = ListIdentityMapper.INSTANCE;
        // ListIdentityMapper returns the list itself, so each category is emitted in turn.
        Observable selectedCategories = categories.flattenAsObservable(mapperList).filter(SelectedCategoryPredicate.INSTANCE);
        CategoryLocationsLoader locationsLoader = new CategoryLocationsLoader<>(presenter);
        // Passing false means an error from any per-category Maybe is not held back until the
        // others finish.
        Observable categoryEntries = selectedCategories.flatMapMaybe(locationsLoader, false);
        // 16 is only the initial capacity hint for the collected list.
        Single entriesList = categoryEntries.toList(16);
        NonEmptyCategoriesPredicate nonEmpty = NonEmptyCategoriesPredicate.INSTANCE;
        // If no selected category has enabled locations, the list is empty and the Maybe completes
        // without a value.
        Maybe randomLocation = entriesList.filter(nonEmpty).map(RandomLocationPicker.INSTANCE);
        Scheduler subscribeScheduler = Schedulers.io();
        Objects.requireNonNull(subscribeScheduler, "scheduler is null");
        Scheduler observeScheduler = AndroidSchedulers.mainThread();
        CategorySelectedListener onSuccess = new CategorySelectedListener(presenter);
        EmptyAction onComplete = EmptyAction.INSTANCE;
        CreateGameErrorLogReference onError = new CreateGameErrorLogReference(Timber.tag("CreateGame"));
        // RxKotlin's subscribeBy takes onError, onComplete and onSuccess in that order.
        SubscribersKt.subscribeBy(randomLocation.subscribeOn(subscribeScheduler).observeOn(observeScheduler), onError, onComplete, onSuccess);
    }
}
