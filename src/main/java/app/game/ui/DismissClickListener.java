/*
 * Shared dialog button handler that, like DismissButtonClickListener, dismisses
 * GameState.alertDialog and ignores the dialog and button it receives.
 */
package app.game.ui;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener INSTANCE;

    @Override
    public final void onClick(final DialogInterface dialogInterface, int n) {
        GameState.alertDialog.dismiss();
    }

    public DismissClickListener() {
    }

    static {
        INSTANCE = new DismissClickListener();
    }
}
