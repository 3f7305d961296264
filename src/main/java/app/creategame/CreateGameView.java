/*
 * View contract for the create-game screen. It shows either a list of category entries or one
 * chosen category.
 */
package app.creategame;

import java.util.List;

import app.ui.model.item.UiEntryBase;
import app.ui.mvp.MvpView;

public interface CreateGameView extends MvpView {

    void showCategories(List<UiEntryBase.LocalEntry> categories);

    void showCategory(UiEntryBase category);
}
