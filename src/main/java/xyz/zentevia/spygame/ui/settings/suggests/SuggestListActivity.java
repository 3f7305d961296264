/*
 * Lists the Suggestion rows stored for the presenter's language and sends every change to the
 * presenter's DAO or to presenter methods. onCreate builds the presenter from the app component,
 * then subscribes to getSuggests on the io scheduler, with results delivered on the main thread to
 * SuggestsLoadObserver. Each subscription is passed to presenter.addDisposable. Inserts go to the
 * DAO, check toggles to updateSuggest, deletions to DeleteSuggestAction, and the tap menu is
 * dispatched by SuggestOptionsHandler.
 */
package xyz.zentevia.spygame.ui.settings.suggests;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.yandex.metrica.YandexMetrica;

import java.util.List;

import app.di.AppComponentImpl;
import app.game.Suggestion;
import app.invites.BaseItemListActivity;
import app.invites.ItemCheckListener;
import app.suggest.DeleteSuggestAction;
import app.suggest.SuggestAdapter;
import app.suggest.SuggestListView;
import app.suggest.SuggestOptionsHandler;
import app.suggest.SuggestPresenter;
import app.suggest.SuggestsLoadObserver;
import app.ui.itemlist.adapter.BaseItemRecyclerAdapter;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import xyz.zentevia.spygame.App;
import xyz.zentevia.spygame.R;

/**
 * The suggested questions of the current language: add one with the button, switch each on or
 * off, tap one to edit or delete it, or select several and delete them together.
 */
public final class SuggestListActivity extends BaseItemListActivity<SuggestPresenter, SuggestListView, Suggestion>
        implements SuggestListView, ItemCheckListener<Suggestion> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The presenter and inputTitle are assigned before super.onCreate, so both are already set
        // while the base class's onCreate runs.
        AppComponentImpl component = (AppComponentImpl) App.component;
        presenter = new SuggestPresenter(component.context, component.actionProvider.get());
        inputTitle = getString(R.string.suggest);
        super.onCreate(savedInstanceState);
        setTitle(R.string.suggest_list);
        presenter.addDisposable(presenter.suggestsRepository.suggestsDao.getSuggests(presenter.language)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SuggestsLoadObserver<>(presenter)));
    }

    @Override
    public BaseItemRecyclerAdapter<Suggestion> createAdapter() {
        return new SuggestAdapter(this);
    }

    @Override
    public void addItem(String text) {
        // Trimming comes first, so input made only of spaces counts as empty: nothing is added and
        // no event is reported.
        String suggest = text.trim();
        if (suggest.isEmpty()) {
            return;
        }
        YandexMetrica.reportEvent("Suggest", java.util.Collections.singletonMap("Added", suggest));
        Suggestion suggestion = new Suggestion(0, suggest, presenter.language, true);
        // The insert runs on the io scheduler with no result handler, and this method does not
        // touch the adapter itself.
        presenter.addDisposable(Completable.fromAction(() -> presenter.suggestsRepository.suggestsDao.insert(suggestion))
                .subscribeOn(Schedulers.io())
                .subscribe());
    }

    @Override
    public void showSuggests(List<Suggestion> suggests) {
        baseItemRecyclerAdapter.setItems(suggests);
    }

    @Override
    public void refresh() {
        baseItemRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void setItemChecked(Suggestion item, boolean checked) {
        // Builds a copy of item carrying the new checked value and passes it to updateSuggest.
        presenter.updateSuggest(Suggestion.copy(item, 0, null, null, checked, 7));
    }

    @Override
    public void deleteItems(List<? extends Suggestion> items) {
        // Each item gets its own DeleteSuggestAction, invoked in list order; an empty list does
        // nothing.
        for (Suggestion suggestion : items) {
            new DeleteSuggestAction(this, suggestion).invoke();
        }
    }

    @Override
    public void onItemClicked(Suggestion item) {
        String[] options = {getString(R.string.edit), getString(R.string.delete)};
        // Option positions follow the array, 0 for edit and 1 for delete, and the handler receives
        // the same array together with the tapped position.
        new AlertDialog.Builder(this, R.style.MyAlertDialogDark)
                .setTitle(item.getSuggest())
                .setItems(options, (dialog, which) -> new SuggestOptionsHandler(this, options, item).invoke(which))
                .show();
    }
}
