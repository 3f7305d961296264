/*
 * Receives the text typed into the add-item dialog that BaseItemListActivity opens and passes it
 * to that activity's addItem. It is a one-argument Kotlin function, so the dialog helper calls
 * invoke with the entered string, and the result is always Unit.
 */
package app.invites;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class AddItemListener extends Lambda<Unit> implements Function1<String, Unit> {
    public final BaseItemListActivity activity;

    public AddItemListener(final BaseItemListActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(final String s) {
        String text = s;
        Intrinsics.checkNotNullParameter(text, "it");
        // Empty input is dropped. Other text goes to addItem after trimming.
        if (text.length() > 0) {
            // The length check runs before trimming: for " a " addItem gets "a", and for "   " it
            // gets an empty string.
            this.activity.addItem(StringsKt.trim((CharSequence) text).toString());
        }
        return Unit.INSTANCE;
    }
}
