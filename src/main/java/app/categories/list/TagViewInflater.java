/*
 * Inflates a tag layout by resource id into a parent without attaching it, serving as the adapter
 * delegate's view factory.
 */
package app.categories.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TagViewInflater extends Lambda<View> implements Function2<ViewGroup, Integer, View> {
    public static final TagViewInflater INSTANCE = new TagViewInflater();

    public TagViewInflater() {
        super(2);
    }

    @Override
    public View invoke(ViewGroup viewGroup, Integer layout) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false so that the RecyclerView can add the view itself, while the parent
        // supplies the layout params. A null layout id fails on unboxing.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(((Number) layout).intValue(), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare\u2026          false\n        )");
        return view;
    }
}
