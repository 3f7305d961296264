/*
 * Acts as a two-argument Kotlin function that inflates the layout resource passed as the integer
 * into a new view for the given parent. Both shared instances behave the same way, and any other
 * variant throws a NullPointerException.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemViewInflater extends Lambda<View> implements Function2<ViewGroup, Integer, View> {
    public static final ItemViewInflater inflaterFirst = new ItemViewInflater(0);
    public static final ItemViewInflater inflaterSecond = new ItemViewInflater(1);
    public final int variant;

    @Override
    public final View invoke(ViewGroup viewGroup, Integer num) {
        int i = this.variant;
        if (i != 0) {
            if (i == 1) {
                int intValue = num.intValue();
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // Passing the parent with attachToRoot false gives the view layout params from the
                // parent while leaving the attaching to the caller.
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(intValue, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "LayoutInflater.from(pare…          false\n        )");
                return inflate;
            }
            throw null;
        }
        int intValue = num.intValue();
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(intValue, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "LayoutInflater.from(pare…          false\n        )");
        return inflate;
    }

    public ItemViewInflater(int variant) {
        // Arity 2, matching Function2.
        super(2);
        this.variant = variant;
    }
}
