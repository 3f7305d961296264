/*
 * Acts as a one-argument Kotlin click callback: it builds the dialog in the clicked view's own
 * context and wraps the activity's presenter in an AddLocationHandler, which becomes the dialog's
 * result handler, before showing it.
 */
package app.categories.animation;

import android.content.Context;
import android.view.View;

import app.ui.dialog.UiExtensionsKt;
import app.ui.input.InputDialogBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import xyz.zentevia.spygame.R;
import xyz.zentevia.spygame.categories.presentation.cagegory.CategoryActivity;

/**
 * On click, shows an input dialog titled with the location string. The entered text goes to the
 * presenter through AddLocationHandler.
 */
public final class AddLocationClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final CategoryActivity activity;

    @Override
    public final Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "$receiver");
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The presenter is read from the activity on each click, not at construction, so the
        // handler uses whatever presenter the activity holds at that moment.
        CategoryPresenter presenter = activity.getPresenter();
        AddLocationHandler handler = new AddLocationHandler(presenter);
        InputDialogBuilder builder = new InputDialogBuilder(context, null, false, handler, 6);
        builder.setTitle(view.getContext().getString(R.string.location));
        Intrinsics.checkNotNullExpressionValue(builder, "AlertDialogInputBuilder(\u2026tring(R.string.location))");
        UiExtensionsKt.showCustomDialog(builder);
        return Unit.INSTANCE;
    }

    public AddLocationClickHandler(CategoryActivity activity) {
        // Arity 1 matches the single View argument of Function1.
        super(1);
        this.activity = activity;
    }
}
