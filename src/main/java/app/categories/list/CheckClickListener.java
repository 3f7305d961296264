/*
 * Handles a click on a local entry's selection control. It recolors the selection shadow, reports
 * the entry id and checked state to the owner's onSelectChanged callback, and then plays a quick
 * scale animation on the checkbox.
 */
package app.categories.list;

import android.view.View;
import android.widget.CheckBox;

import app.ui.dialog.UiExtensionsKt;
import app.ui.model.item.UiEntryBase;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import kotlin.jvm.internal.Intrinsics;
import xyz.zentevia.spygame.R;
import xyz.zentevia.spygame.common_ui.shadow.ShadowLayout;

public final class CheckClickListener implements View.OnClickListener {
    public final AdapterDelegateViewHolder holder;
    public final ViewHolderInitializer parent;
    public final ShadowColorBinder shadowBinder;

    public CheckClickListener(ViewHolderInitializer viewHolderInitializer, AdapterDelegateViewHolder holder, ShadowColorBinder shadowColorBinder) {
        this.parent = viewHolderInitializer;
        this.holder = holder;
        this.shadowBinder = shadowColorBinder;
    }

    @Override
    public final void onClick(View view) {
        // Reads the checkbox state at click time, and both the shadow and the callback use that
        // current value, so the two agree.
        this.shadowBinder.setShadowState((ShadowLayout) this.holder.findViewById(R.id.isSelectedContainer), ((CheckBox) this.holder.findViewById(R.id.isSelectedCheckBox)).isChecked());
        // The item is read from the holder now rather than captured earlier, so a recycled holder
        // reports the entry it currently shows.
        this.parent.onSelectChanged.invoke(((UiEntryBase.LocalEntry) this.holder.getItem()).id, Boolean.valueOf(((CheckBox) this.holder.findViewById(R.id.isSelectedCheckBox)).isChecked()));
        CheckBox checkBox = (CheckBox) this.holder.findViewById(R.id.isSelectedCheckBox);
        Intrinsics.checkNotNullExpressionValue(checkBox, "isSelectedCheckBox");
        UiExtensionsKt.animateFastScaleUpAndDown(checkBox);
    }
}
