package app.categories.list;

import android.graphics.drawable.ColorDrawable;

import app.ui.dialog.UiExtensionsKt;
import app.ui.model.item.UiEntryBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import xyz.zentevia.spygame.R;
import xyz.zentevia.spygame.common_ui.ContentStateView;

/**
 * Sets up a RemoteEntry holder once, wiring the download button, the row click and the bind step.
 */
public final class CategoryHolderBinder extends Lambda<Unit> implements Function1<u.f.a.g.a<UiEntryBase.RemoteEntry>, Unit> {
    public final Function2 onLikeToggle;
    public final Function1 onTagSelected;

    public CategoryHolderBinder(Function2 function2, Function1 function1) {
        super(1);
        this.onLikeToggle = function2;
        this.onTagSelected = function1;
    }

    @Override
    public Unit invoke(u.f.a.g.a<UiEntryBase.RemoteEntry> holder) {
        Intrinsics.checkNotNullParameter(holder, "$receiver");
        // Both colours are resolved once per holder setup, not on every bind.
        ColorDrawable colorDrawable = new ColorDrawable(UiExtensionsKt.getColorCompat(holder.u_3, R.color.colorCategory));
        // This colour becomes the card colour for the image corners in CategoryBinder.
        int colorCompat = UiExtensionsKt.getColorCompat(holder.u_3, R.color.colorTransparentBlack);
        ((ContentStateView) holder.D(R.id.contentStateButton)).setListener(new ContentStateListener(this, holder));
        // The listeners get this binder and the holder, so they read onLikeToggle and
        // onTagSelected only when they fire.
        holder.a_4.setOnClickListener(new ItemClickListener(this, holder));
        holder.E(new CategoryBinder(holder, colorCompat, colorDrawable));
        return Unit.INSTANCE;
    }
}
