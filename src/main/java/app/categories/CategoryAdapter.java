package app.categories;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;

import app.ui.model.item.UiEntryBase;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CategoryAdapter extends u.i.a.b<CategoryGroupViewHolder, CategoryChildViewHolder> {
    public final Function1<UiEntryBase, Unit> categoryClickListener;
    public final LayoutInflater inflater;

    public CategoryAdapter(Context context, List<u.i.a.d.a<? extends Parcelable>> infoGroups,
            Function1<? super UiEntryBase, Unit> categoryClickListener) {
        super(infoGroups);
        // Unchecked cast that narrows a listener taking any supertype of UiEntryBase. The inflater
        // is created once from the given context.
        this.categoryClickListener = (Function1<UiEntryBase, Unit>) categoryClickListener;
        this.inflater = LayoutInflater.from(context);
    }
}
