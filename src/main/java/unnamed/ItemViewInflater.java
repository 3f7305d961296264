package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Both variants inflate the layout resource given as the Integer into parent without attaching it.
 * Parent's layout params still apply, and the caller adds the view itself. Other values throw.
 */
public final class ItemViewInflater extends Lambda<View> implements Function2<ViewGroup, Integer, View> {
    public static final ItemViewInflater inflaterFirst = new ItemViewInflater(0);
    public static final ItemViewInflater inflaterSecond = new ItemViewInflater(1);
    public final int variant;

    @Override // kotlin.jvm.functions.Function2
    public final View invoke(ViewGroup viewGroup, Integer num) {
        int i = this.variant;
        if (i != 0) {
            if (i == 1) {
                ViewGroup viewGroup2 = viewGroup;
                int intValue = num.intValue();
                Intrinsics.checkNotNullParameter(viewGroup2, "parent");
                View inflate = LayoutInflater.from(viewGroup2.getContext()).inflate(intValue, viewGroup2, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "LayoutInflater.from(pare…          false\n        )");
                return inflate;
            }
            throw null;
        }
        ViewGroup viewGroup3 = viewGroup;
        int intValue2 = num.intValue();
        Intrinsics.checkNotNullParameter(viewGroup3, "parent");
        View inflate2 = LayoutInflater.from(viewGroup3.getContext()).inflate(intValue2, viewGroup3, false);
        Intrinsics.checkNotNullExpressionValue(inflate2, "LayoutInflater.from(pare…          false\n        )");
        return inflate2;
    }

    public ItemViewInflater(int i) {
        // Arity 2 matches Function2.
        super(2);
        this.variant = i;
    }
}
