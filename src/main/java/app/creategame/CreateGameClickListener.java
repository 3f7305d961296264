package app.creategame;

import android.view.View;

import app.data.location.CategoryRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.Objects;

import io.reactivex.rxjava3.kotlin.SubscribersKt;

import xyz.zentevia.spygame.ui.game_creation.CreateGameActivity;

/**
 * Click handler for choosing a random category; the result reaches the view through
 * CategorySelectedListener.
 */
public final class CreateGameClickListener implements View.OnClickListener {
    public final CreateGameActivity activity;

    public CreateGameClickListener(CreateGameActivity activity) {
        this.activity = activity;
    }

    // Picks a random selected category that has enabled locations and shows it in the view.
    @Override
    public final void onClick(View v) {
        CreateGamePresenter presenter = this.activity.getPresenter();
        io.reactivex.rxjava3.core.Maybe categories = ((CategoryRepository) presenter.categoriesRepository).observeCategories().firstElement();
        ListIdentityMapper mapperList = ListIdentityMapper.INSTANCE;
        // Only categories with isSelected set go on to have their locations loaded.
        io.reactivex.rxjava3.core.Observable selectedCategories = categories.flattenAsObservable(mapperList).filter(SelectedCategoryPredicate.INSTANCE);
        CategoryLocationsLoader locationsLoader = new CategoryLocationsLoader<>(presenter);
        io.reactivex.rxjava3.core.Observable categoryEntries = selectedCategories.flatMapMaybe(locationsLoader, false);
        io.reactivex.rxjava3.core.Single entriesList = categoryEntries.toList(16);
        NonEmptyCategoriesPredicate nonEmpty = NonEmptyCategoriesPredicate.INSTANCE;
        // Categories without enabled locations yield no entry, and an empty result list is dropped
        // here, so the picker never receives one.
        io.reactivex.rxjava3.core.Maybe randomLocation = entriesList.filter(nonEmpty).map(RandomLocationPicker.INSTANCE);
        io.reactivex.rxjava3.core.Scheduler subscribeScheduler = Schedulers.io();
        Objects.requireNonNull(subscribeScheduler, "scheduler is null");
        io.reactivex.rxjava3.core.Scheduler observeScheduler = AndroidSchedulers.mainThread();
        CategorySelectedListener onSuccess = new CategorySelectedListener(presenter);
        // Finishing without a pick does nothing, leaving the view unchanged.
        EmptyAction onComplete = EmptyAction.INSTANCE;
        // Errors only go to the receiver built with "CreateGame"; the view is not told.
        CreateGameErrorLogReference onError = new CreateGameErrorLogReference(timber.log.Timber.tag("CreateGame"));
        SubscribersKt.subscribeBy(randomLocation.subscribeOn(subscribeScheduler).observeOn(observeScheduler), onError, onComplete, onSuccess);
    }
}
