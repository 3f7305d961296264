/*
 * Shared dialog button handler that dismisses the dialog stored in GameState.alertDialog, not the
 * one it is passed. SpyListCountdownTimer uses it for its Close button.
 */
package app.game.ui;

import android.content.DialogInterface;

public final class DismissButtonClickListener implements DialogInterface.OnClickListener {
    public static final DismissButtonClickListener INSTANCE;

    @Override
    public final void onClick(final DialogInterface dialogInterface, int n) {
        GameState.alertDialog.dismiss();
    }

    public DismissButtonClickListener() {
    }

    static {
        INSTANCE = new DismissButtonClickListener();
    }
}
