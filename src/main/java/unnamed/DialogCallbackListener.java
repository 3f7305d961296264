/*
 * Runs the Function0 held in owner when a dialog button is clicked, ignoring which dialog and
 * which button. Variants 0, 1 and 2 all do the same, and any other value throws a
 * NullPointerException.
 */
package unnamed;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DialogCallbackListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final Object owner;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i2 = this.variant;
        if (i2 != 0) {
            if (i2 == 1) {
                ((Function0) this.owner).invoke();
            } else if (i2 == 2) {
                ((Function0) this.owner).invoke();
            } else {
                throw null;
            }
        } else {
            ((Function0) this.owner).invoke();
        }
    }

    public DialogCallbackListener(int variant, Object owner) {
        this.variant = variant;
        this.owner = owner;
    }
}
