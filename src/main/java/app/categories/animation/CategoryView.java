/*
 * View contract that the presenter drives: render takes a whole CategoryState, and the show
 * methods receive payloads that ActionConsumer pulls from dispatched actions.
 */
package app.categories.animation;

import app.ui.model.item.UiEntryBase;
import app.ui.mvp.MvpView;
import kotlin.Pair;

import java.util.List;

public interface CategoryView extends MvpView {
    void showCategory(UiEntryBase category);

    void render(CategoryState state);

    void showLocations(List<Pair<String, String>> categories, List<String> locationIds);

    void showEditCategory(UiEntryBase category);
}
