/*
 * Holder setup for UiEntryById rows that registers no bind step and sets no listeners. It only
 * checks that the holder is non-null, so these rows show their inflated layout unchanged.
 */
package app.categories.list;

import app.ui.model.item.UiEntryById;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyBinder extends Lambda<Unit> implements Function1<AdapterDelegateLayoutContainerViewHolder<UiEntryById>, Unit> {
    public static final EmptyBinder INSTANCE = new EmptyBinder();

    public EmptyBinder() {
        super(1);
    }

    @Override
    public Unit invoke(AdapterDelegateLayoutContainerViewHolder<UiEntryById> obj) {
        Intrinsics.checkNotNullParameter(obj, "$receiver");
        return Unit.INSTANCE;
    }
}
