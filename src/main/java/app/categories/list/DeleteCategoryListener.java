/*
 * Dialog button handler created for one category id. It dispatches a CategoryAdded action carrying
 * that id to the activity presenter's store, and then reports an analytics event.
 */
package app.categories.list;

import android.content.DialogInterface;

import com.yandex.metrica.YandexMetrica;

import java.util.Objects;

import app.ui.category.intent.CategoryUpdate.CategoryAdded;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import xyz.zentevia.spygame.categories.presentation.categories.CategoryListActivity;

public final class DeleteCategoryListener implements DialogInterface.OnClickListener {
    public final CategoryListActivity activity;
    public final String categoryId;

    public DeleteCategoryListener(CategoryListActivity categoryListActivity, String categoryId) {
        this.activity = categoryListActivity;
        this.categoryId = categoryId;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CategoryListPresenter presenter = this.activity.getPresenter();
        String id = this.categoryId;
        // Fails fast if the activity has no presenter, before anything is dispatched.
        Objects.requireNonNull(presenter);
        Intrinsics.checkNotNullParameter(id, "id");
        presenter.store.dispatch(new CategoryAdded(id));
        Intrinsics.checkNotNullParameter(id, "id");
        // The event is named Category and has a single Deleted key mapped to the id. It is sent
        // after the dispatch, whichever button index was pressed.
        YandexMetrica.reportEvent("Category", MapsKt.mapOf(new Pair<>("Deleted", id)));
    }
}
