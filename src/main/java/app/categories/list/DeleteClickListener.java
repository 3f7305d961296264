/*
 * Click handler for a local entry's delete control. It animates the clicked view and then passes
 * the entry's id to the binder's onDelete callback.
 */
package app.categories.list;

import android.view.View;

import app.ui.dialog.UiExtensionsKt;
import app.ui.model.item.UiEntryBase;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteClickListener implements View.OnClickListener {
    public final PayloadBinder parent;

    public DeleteClickListener(PayloadBinder payloadBinder) {
        this.parent = payloadBinder;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullExpressionValue(view, "it");
        UiExtensionsKt.animateFastScaleUpAndDown(view);
        PayloadBinder payloadBinder = this.parent;
        // The id comes from the holder's current item at the moment of the click.
        payloadBinder.binder.onDelete.invoke(((UiEntryBase.LocalEntry) payloadBinder.holder.getItem()).id);
    }
}
