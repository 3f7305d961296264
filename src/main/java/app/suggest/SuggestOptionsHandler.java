/*
 * Acts on the option chosen for one suggestion, comparing the chosen label with localized strings
 * instead of using its position. The delete label opens a confirmation dialog that leads to
 * DeleteSuggestAction. The edit label opens an edit dialog whose result goes to
 * EditSuggestHandler. Any other label does nothing.
 */
package app.suggest;


import androidx.appcompat.app.AlertDialog;
import app.ui.dialog.UiExtensionsKt;
import app.game.Suggestion;
import app.dialog.ActionClickListener;
import app.dialog.DialogHelper;
import app.invites.BaseItemListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import xyz.zentevia.spygame.R;
import xyz.zentevia.spygame.ui.settings.suggests.SuggestListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SuggestOptionsHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final SuggestListActivity activity;
    public final String[] suggests;
    public final Suggestion suggest;

    public SuggestOptionsHandler(SuggestListActivity activity, String[] suggests, Suggestion suggest) {
        super(1);
        this.activity = activity;
        this.suggests = suggests;
        this.suggest = suggest;
    }

    @Override
    public Unit invoke(Integer index) {
        // index is unboxed here: a null index throws NullPointerException, and one outside the
        // array throws ArrayIndexOutOfBoundsException.
        String selectedSuggest = suggests[index];
        // Matching by text means the options array must contain exactly the current-locale strings
        // for R.string.delete and R.string.edit. For example, index 0 reaches this branch only if
        // suggests[0] equals getString(R.string.delete), wherever that label sits.
        if (Intrinsics.areEqual(selectedSuggest, activity.getString(R.string.delete))) {
            // The dialog title is the shared static BaseItemListActivity.inputTitle, which the
            // null check below requires to be set.
            String title = BaseItemListActivity.inputTitle;
            String message = activity.getString(R.string.indeed_delete);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.indeed_delete)");
            DeleteSuggestAction confirmListener = new DeleteSuggestAction(activity, suggest);
            Intrinsics.checkNotNullParameter(activity, "context");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(message, "message");
            Intrinsics.checkNotNullParameter(confirmListener, "confirmListener");
            // Confirmation dialog: cancel does nothing, ok runs the delete action
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogDark);
            builder.setTitle(title);
            builder.setMessage(message);
            builder.setNegativeButton(activity.getString(R.string.cancel), null);
            builder.setPositiveButton(activity.getString(R.string.ok), new ActionClickListener(confirmListener::invoke));
            builder.setIcon(android.R.drawable.ic_dialog_alert);
            Intrinsics.checkNotNullExpressionValue(builder, "AlertDialog.Builder(cont\u2026drawable.ic_dialog_alert)");
            UiExtensionsKt.showCustomDialog(builder);
        } else if (Intrinsics.areEqual(selectedSuggest, activity.getString(R.string.edit))) {
            // The edit dialog gets the same title, the new_value prompt and the suggestion's
            // current text, and passes what the user enters to EditSuggestHandler, which ignores
            // blank input.
            DialogHelper.showEditDialog(activity, BaseItemListActivity.inputTitle, activity.getString(R.string.new_value), suggest.getSuggest(), new EditSuggestHandler(activity, suggest));
        }
        return Unit.INSTANCE;
    }
}
