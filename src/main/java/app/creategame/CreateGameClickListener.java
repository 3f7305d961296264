package app.creategame;

import android.view.View;

import app.data.location.CategoryRepositoryImpl;

import java.util.Objects;

import w.a.a.f.e.e.m0;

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
        io.reactivex.rxjava3.core.Maybe categories = ((CategoryRepositoryImpl) presenter.categoriesRepository).observeCategories().k();
        ListIdentityMapper mapperList = ListIdentityMapper.INSTANCE;
        // Only categories with isSelected set go on to have their locations loaded.
        io.reactivex.rxjava3.core.Observable selectedCategories = new w.a.a.f.e.c.h<>(categories, mapperList).j(SelectedCategoryPredicate.INSTANCE);
        CategoryLocationsLoader locationsLoader = new CategoryLocationsLoader<>(presenter);
        w.a.a.f.e.e.n categoryEntries = new w.a.a.f.e.e.n<>(selectedCategories, locationsLoader, false);
        w.a.a.f.b.b.a(16, "capacityHint");
        m0 entriesList = new m0<>(categoryEntries, 16);
        NonEmptyCategoriesPredicate nonEmpty = NonEmptyCategoriesPredicate.INSTANCE;
        // Categories without enabled locations yield no entry, and an empty result list is dropped
        // here, so the picker never receives one.
        io.reactivex.rxjava3.core.Maybe randomLocation = new w.a.a.f.e.c.g<>(entriesList, nonEmpty).e(RandomLocationPicker.INSTANCE);
        io.reactivex.rxjava3.core.Scheduler subscribeScheduler = w.a.a.k.a.c_4;
        Objects.requireNonNull(subscribeScheduler, "scheduler is null");
        io.reactivex.rxjava3.core.Scheduler observeScheduler = w.a.a.a.a.b.a();
        CategorySelectedListener onSuccess = new CategorySelectedListener(presenter);
        // Finishing without a pick does nothing, leaving the view unchanged.
        EmptyAction onComplete = EmptyAction.INSTANCE;
        // Errors only go to the receiver built with "CreateGame"; the view is not told.
        CreateGameErrorLogReference onError = new CreateGameErrorLogReference(timber.log.Timber.tag("CreateGame"));
        int stub = w.a.a.g.e.a_4;
        w.a.a.e.d successConsumer = w.a.a.g.e.a(onSuccess);
        w.a.a.e.d errorConsumer = w.a.a.g.e.c(onError);
        w.a.a.e.a completeAction = w.a.a.g.e.b(onComplete);
        Objects.requireNonNull(successConsumer, "onSuccess is null");
        Objects.requireNonNull(errorConsumer, "onError is null");
        Objects.requireNonNull(completeAction, "onComplete is null");
        w.a.a.f.e.c.b callbackObserver = new w.a.a.f.e.c.b<>(successConsumer, errorConsumer, completeAction);
        try {
            w.a.a.f.e.c.l observeOnObserver = new w.a.a.f.e.c.l<>(callbackObserver, observeScheduler);
            try {
                w.a.a.f.e.c.o subscribeOnObserver = new w.a.a.f.e.c.o<>(observeOnObserver);
                observeOnObserver.c(subscribeOnObserver);
                w.a.a.f.a.a.c(subscribeOnObserver.a_4, subscribeScheduler.b(new w.a.a.f.e.c.p<>(subscribeOnObserver, randomLocation)));
            } catch (NullPointerException e) {
                // A NullPointerException passes through as is; any other failure is rethrown as
                // one with the original as its cause.
                throw e;
            } catch (Throwable e) {
                u.e.b.f.u.d.F(e);
                NullPointerException npe = new NullPointerException("subscribeActual failed");
                npe.initCause(e);
                throw npe;
            }
        } catch (NullPointerException e) {
            // Same wrapping for failures while building the outer observer.
            throw e;
        } catch (Throwable e) {
            u.e.b.f.u.d.F(e);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
        }
    }
}
