/*
 * Creates a row view by inflating the given layout id with the parent's context. Passing the
 * parent with attachToRoot false lets the layout's root use the parent's layout params and leaves
 * attaching the view to the caller.
 */
package app.categories.animation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RowInflater extends Lambda<View> implements Function2<ViewGroup, Integer, View> {
    public static final RowInflater INSTANCE = new RowInflater();

    public RowInflater() {
        super(2);
    }

    @Override
    public View invoke(ViewGroup parent, Integer layoutId) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // A null layoutId fails with NullPointerException when it is unboxed for this call.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare\u2026          false\n        )");
        return view;
    }
}
