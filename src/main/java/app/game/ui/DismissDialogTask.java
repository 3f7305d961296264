/*
 * Dismisses the dialog held in the reference, which is read at run time, then shows the one in
 * GameState.alertDialog.
 */
package app.game.ui;

import android.app.Dialog;

import kotlin.jvm.internal.Ref;

public final class DismissDialogTask implements Runnable {
    public final Ref.ObjectRef dialog;

    @Override
    public void run() {
        ((Dialog) dialog.element).dismiss();
        GameState.alertDialog.show();
    }


    public DismissDialogTask(final Ref.ObjectRef dialog) {
        this.dialog = dialog;
    }
}
