/*
 * Sets a selection shadow's color from a selected flag for one holder, resolving colors through
 * the holder's context. CheckClickListener calls setShadowState directly, and invoke adapts it to
 * a two-argument function.
 */
package app.categories.list;

import app.ui.dialog.UiExtensionsKt;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import xyz.zentevia.spygame.R;
import xyz.zentevia.spygame.common_ui.shadow.ShadowLayout;

public final class ShadowColorBinder extends Lambda<Unit> implements Function2<ShadowLayout, Boolean, Unit> {
    public final AdapterDelegateViewHolder holder;

    public ShadowColorBinder(AdapterDelegateViewHolder holder) {
        super(2);
        this.holder = holder;
    }

    /**
     * Rejects a null layout before resolving any color.
     */
    public final void setShadowState(ShadowLayout shadowLayout, boolean selected) {
        int shadowColor;
        Intrinsics.checkNotNullParameter(shadowLayout, "shadowLayout");
        // Selected uses colorLikeTransparent10 and unselected uses colorTransparentBlack30. The
        // color is resolved on each call rather than cached.
        if (selected) {
            shadowColor = UiExtensionsKt.getColorCompat(this.holder.getContext(), R.color.colorLikeTransparent10);
        } else {
            shadowColor = UiExtensionsKt.getColorCompat(this.holder.getContext(), R.color.colorTransparentBlack30);
        }
        shadowLayout.setShadowColor(shadowColor);
    }

    @Override
    public Unit invoke(ShadowLayout shadowLayout, Boolean bool) {
        // Unboxing a null Boolean throws here.
        setShadowState(shadowLayout, bool.booleanValue());
        return Unit.INSTANCE;
    }
}
