/*
 * Handles the delete and download buttons of the category screen's content state view. Delete
 * always asks for confirmation first; its confirm button goes to ClearCategoryListener when the
 * selection tracker holds a selection and to DeleteCategoryListener otherwise. Download first logs
 * an analytics event with the purchase flag. It then either has the presenter download at once,
 * when the stored "is_purchased" flag is true, or shows a DownloadCategoryDialog.
 * BillingCenter.prefrences must be assigned before a download click, or the click throws.
 */
package app.categories.animation;

import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.selection.SelectionTracker;
import app.billing.BillingCenter;
import app.ui.dialog.UiExtensionsKt;
import app.ui.model.item.UiEntryBase;
import app.spy.game.ui.dialog.DownloadCategoryDialog;
import com.yandex.metrica.YandexMetrica;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import xyz.zentevia.spygame.R;
import xyz.zentevia.spygame.categories.presentation.cagegory.CategoryActivity;
import xyz.zentevia.spygame.common_ui.ContentStateView;

public final class CategoryActionListener implements ContentStateView.Listener {
    public final CategoryActivity activity;

    @Override
    public void onDeleteClick() {
        CategoryActivity activity = this.activity;
        // The tracker value may be null; null is handled like a tracker with no selection.
        SelectionTracker<String> tracker = activity.getSelectionTracker().getValue();
        if (tracker != null && tracker.hasSelection()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogDark);
            builder.setTitle(activity.getString(R.string.category));
            builder.setMessage(activity.getString(R.string.indeed_delete));
            // A null listener makes the cancel button simply dismiss the dialog.
            builder.setNegativeButton(activity.getString(R.string.cancel), null);
            // The two branches build the same dialog and differ only in this positive-button
            // listener.
            builder.setPositiveButton(activity.getString(R.string.yes), new ClearCategoryListener(activity));
            builder.setIcon(android.R.drawable.ic_dialog_alert);
            Intrinsics.checkNotNullExpressionValue(builder, "AlertDialog.Builder(this…drawable.ic_dialog_alert)");
            UiExtensionsKt.showCustomDialog(builder);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogDark);
            builder.setTitle(activity.getString(R.string.category));
            builder.setMessage(activity.getString(R.string.indeed_delete));
            builder.setNegativeButton(activity.getString(R.string.cancel), null);
            builder.setPositiveButton(activity.getString(R.string.yes), new DeleteCategoryListener(activity));
            builder.setIcon(android.R.drawable.ic_dialog_alert);
            Intrinsics.checkNotNullExpressionValue(builder, "AlertDialog.Builder(this…drawable.ic_dialog_alert)");
            UiExtensionsKt.showCustomDialog(builder);
        }


    }

    @Override
    public void onDownloadClick() {
        UiEntryBase category = CategoryActivity.requireCategory(activity);
        String id = category.getId();
        SharedPreferences preferences = BillingCenter.prefrences;
        if (preferences == null) {
            // Throws UninitializedPropertyAccessException, so the throw null after it is never
            // reached.
            Intrinsics.throwUninitializedPropertyAccessException("prefrences");
            throw null;
        }
        // A missing key reads as false, so an unset purchase flag counts as not purchased.
        boolean isPurchased = preferences.getBoolean("is_purchased", false);
        Intrinsics.checkNotNullParameter(id, "id");
        // The event is "Category" with a map of "Download clicked" to a map of the category id to
        // the purchase flag.
        YandexMetrica.reportEvent("Category", MapsKt.mapOf(new Pair<>("Download clicked", MapsKt.mapOf(new Pair<>(id, isPurchased)))));

        SharedPreferences currentPreferences = BillingCenter.prefrences;
        if (currentPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefrences");
            throw null;
        }
        if (currentPreferences.getBoolean("is_purchased", false)) {
            String downloadedId = CategoryActivity.requireCategory(activity).getId();
            Intrinsics.checkNotNullParameter(downloadedId, "id");
            String action = "Already purchased";
            Map<String, String> properties = MapsKt.mapOf(new Pair<>("From", "Category"), new Pair<>("After action", action));
            YandexMetrica.reportEvent("Category", MapsKt.mapOf(new Pair<>("Downloaded", MapsKt.mapOf(new Pair<>(downloadedId, properties)))));
            // downloadCategory dispatches a fetch for the category id held in the presenter's
            // store.
            activity.getPresenter().downloadCategory();
        } else {
            final DownloadCategoryDialog dialog = DownloadCategoryDialog.newInstance(null);
            // Nothing is downloaded here; the dialog is shown with no tag.
            dialog.show(this.activity.getSupportFragmentManager(), null);
        }

    }

    public CategoryActionListener(CategoryActivity activity) {
        super();
        this.activity = activity;
    }
}
