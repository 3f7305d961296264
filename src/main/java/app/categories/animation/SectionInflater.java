/*
 * Inflates the given layout resource into a new view for a list section, using the parent only for
 * its context and layout params; the view comes back unattached, and the caller adds it.
 */
package app.categories.animation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SectionInflater extends Lambda<View> implements Function2<ViewGroup, Integer, View> {
    public static final SectionInflater INSTANCE = new SectionInflater();

    public SectionInflater() {
        super(2);
    }

    @Override
    public View invoke(ViewGroup parent, Integer layoutId) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare\u2026          false\n        )");
        return view;
    }
}
