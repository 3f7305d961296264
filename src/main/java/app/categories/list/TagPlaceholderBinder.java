/*
 * Holder setup for tag placeholder rows. It registers no bind step and no listeners and only
 * rejects a null holder, so the placeholder layout is shown as inflated. One shared instance
 * serves every holder.
 */
package app.categories.list;

import app.ui.model.item.UiCategoryTagPlaceholder;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TagPlaceholderBinder extends Lambda<Unit> implements Function1<AdapterDelegateViewHolder<UiCategoryTagPlaceholder>, Unit> {
    public static final TagPlaceholderBinder INSTANCE = new TagPlaceholderBinder();

    public TagPlaceholderBinder() {
        super(1);
    }

    @Override
    public Unit invoke(AdapterDelegateViewHolder<UiCategoryTagPlaceholder> obj) {
        Intrinsics.checkNotNullParameter(obj, "$receiver");
        return Unit.INSTANCE;
    }
}
