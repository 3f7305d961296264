/*
 * Sets up each remote category view holder once. It resolves two colors, wires the download button
 * and the row click to the two callbacks, and registers CategoryBinder to run on each bind. The
 * listeners read the holder's item when an event fires, so they stay correct when the holder is
 * reused for another entry.
 */
package app.categories.list;

import android.graphics.drawable.ColorDrawable;

import app.ui.dialog.UiExtensionsKt;
import app.ui.model.item.UiEntryBase;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import xyz.zentevia.spygame.R;
import xyz.zentevia.spygame.common_ui.ContentStateView;

public final class CategoryHolderBinder extends Lambda<Unit> implements Function1<AdapterDelegateViewHolder<UiEntryBase.RemoteEntry>, Unit> {
    /**
     * Called with the item and TRUE for a download click, or with the item and FALSE for a delete
     * click.
     */
    public final Function2 onLikeToggle;
    public final Function1 onTagSelected;

    public CategoryHolderBinder(Function2 function2, Function1 function1) {
        super(1);
        this.onLikeToggle = function2;
        this.onTagSelected = function1;
    }

    @Override
    public Unit invoke(AdapterDelegateViewHolder<UiEntryBase.RemoteEntry> holder) {
        Intrinsics.checkNotNullParameter(holder, "$receiver");
        ColorDrawable colorDrawable = new ColorDrawable(UiExtensionsKt.getColorCompat(holder.getContext(), R.color.colorCategory));
        int colorCompat = UiExtensionsKt.getColorCompat(holder.getContext(), R.color.colorTransparentBlack);
        ((ContentStateView) holder.findViewById(R.id.contentStateButton)).setListener(new ContentStateListener(this, holder));
        holder.itemView.setOnClickListener(new ItemClickListener(this, holder));
        // The colors are resolved once here and reused on every bind rather than looked up per
        // bind.
        holder.bind(new CategoryBinder(holder, colorCompat, colorDrawable));
        return Unit.INSTANCE;
    }
}
