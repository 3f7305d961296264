/*
 * Opens a text input dialog titled with the role label when the add button is tapped, hands the
 * confirmed text to AddRoleAction, and plays a short scale animation on the button.
 */
package app.dialogs.editors;

import android.content.Context;
import android.view.View;

import xyz.zentevia.spygame.R;

import app.ui.dialog.UiExtensionsKt;
import app.ui.input.InputDialogBuilder;

public final class AddRoleClickListener implements View.OnClickListener {
    public final RolesDialog dialog;

    public AddRoleClickListener(RolesDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // requireContext throws if the fragment is no longer attached, so this works only while
        // the roles dialog is attached.
        Context context = dialog.requireContext();
        InputDialogBuilder builder = new InputDialogBuilder(context, null, true, new AddRoleAction(dialog), 2);
        builder.setTitle(dialog.getString(R.string.role));
        UiExtensionsKt.showCustomDialog(builder);

        UiExtensionsKt.animateFastScaleUpAndDown(view);
    }
}
