/*
 * Handles the two buttons of a ConfirmDialog: variant 0 calls the listener's onConfirm and variant
 * 1 its onDecline, each with the stored string argument. Any other value throws a
 * NullPointerException.
 */
package unnamed;

import android.view.View;

import app.common.dialog.ConfirmDialog;

public final class ConfirmClickListener implements View.OnClickListener {
    public final int variant;
    public final Object owner;
    public final Object callback;
    /**
     * Passed unchanged to the listener, so it must be a String or null.
     */
    public final Object argument;

    @Override
    public final void onClick(View view) {
        int i = this.variant;
        if (i != 0) {
            if (i == 1) {
                ConfirmDialog.Listener listener = (ConfirmDialog.Listener) this.callback;
                // A missing listener only skips the callback; the dialog call after it runs either
                // way.
                if (listener != null) {
                    listener.onDecline((String) this.argument);
                }
                ((ConfirmDialog) this.owner).x0(false, false);
                return;
            }
            throw null;
        }
        ConfirmDialog.Listener listener2 = (ConfirmDialog.Listener) this.callback;
        if (listener2 != null) {
            listener2.onConfirm((String) this.argument);
        }
        ((ConfirmDialog) this.owner).x0(false, false);
    }

    public ConfirmClickListener(int variant, Object owner, Object callback, Object argument) {
        this.variant = variant;
        this.owner = owner;
        this.callback = callback;
        this.argument = argument;
    }
}
