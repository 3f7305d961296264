/*
 * Feeds the edit dialog from two sources: the id, title and color come from the activity's stored
 * category, and the description comes from the text shown in descriptionView rather than from the
 * category model. The stored category must be set, and on the edit path it must be a LocalEntry,
 * or the click throws.
 */
package app.categories.animation;

import android.view.View;

import androidx.recyclerview.selection.SelectionTracker;
import app.dialogs.editors.CategoryDialog;
import app.ui.dialog.UiExtensionsKt;
import app.ui.model.item.UiEntryBase;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import xyz.zentevia.spygame.R;
import xyz.zentevia.spygame.categories.presentation.cagegory.CategoryActivity;
import xyz.zentevia.spygame.common_ui.expandabletextview.MbExpandableTextView;

/**
 * On click, a system category opens a CategoryDialog for editing when the tracker is null or
 * hasSelection() is false. In every other case it shows the category menu.
 */
public final class EditDescriptionClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final CategoryActivity activity;

    @Override
    public final Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "$receiver");
        // The scale animation runs on every click, before any branch is chosen.
        UiExtensionsKt.animateFastScaleUpAndDown(view);
        CategoryActivity activity = this.activity;
        int defaultValue = CategoryActivity.DEFAULT_VALUE;
        if (activity.isSystemCategory()) {
            SelectionTracker<String> tracker = activity.getSelectionTracker().getValue();
            // A null tracker is treated the same as a tracker with no selection.
            if (tracker == null || !tracker.hasSelection()) {
                UiEntryBase storedCategory = activity.category;
                if (storedCategory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("category");
                    throw null;
                }
                // Throws ClassCastException if a system category is held as a RemoteEntry.
                UiEntryBase.LocalEntry category = (UiEntryBase.LocalEntry) storedCategory;
                CategoryDialog.Companion companion = CategoryDialog.Companion;
                String categoryId = category.id;
                String categoryName = category.title;
                MbExpandableTextView descriptionView = (MbExpandableTextView) activity.findViewCached(R.id.descriptionView);
                Intrinsics.checkNotNullExpressionValue(descriptionView, "descriptionView");
                String description = descriptionView.getText().toString();
                // The category is read and cast again to get its color, so the same uninitialized
                // check applies.
                UiEntryBase currentCategory = activity.category;
                if (currentCategory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("category");
                    throw null;
                }
                Integer color = ((UiEntryBase.LocalEntry) currentCategory).color;

                Intrinsics.checkNotNullParameter(categoryId, "categoryId");
                Intrinsics.checkNotNullParameter(categoryName, "categoryName");
                CategoryDialog dialog = new CategoryDialog();
                // The keys are the argument names that CategoryDialog receives; for_edit is always
                // true on this path.
                Pair[] pairs = new Pair[5];
                pairs[0] = new Pair<>("category_id", categoryId);
                pairs[1] = new Pair<>("category_name", categoryName);
                pairs[2] = new Pair<>("category_description", description);
                // A null color is sent as null, so white (-1) stays a color.
                Object colorValue = color;
                pairs[3] = new Pair<>("category_color", colorValue);
                pairs[4] = new Pair<>("for_edit", true);
                dialog.setArguments(androidx.core.os.BundleKt.bundleOf(pairs));


                // Shown without a tag.
                dialog.show(activity.getSupportFragmentManager(), (String) null);


            } else {
                // With a selection, the menu is shown instead of the dialog, just as it is for
                // non-system categories.
                activity.showCategoryMenu();
            }
        } else {
            activity.showCategoryMenu();
        }

        return Unit.INSTANCE;
    }


    public EditDescriptionClickHandler(CategoryActivity activity) {
        super(1);
        this.activity = activity;
    }
}
