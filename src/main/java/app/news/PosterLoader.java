/*
 * Function on a view that loads the news poster URL with Glide, center-cropped, into the
 * posterView found in the view given at construction. The argument view supplies only the Glide
 * context, and super(1) records an arity of one.
 */
package app.news;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PosterLoader extends Lambda<Unit> implements Function1<View, Unit> {
    public final News news;
    public final View view;

    @Override
    public final Unit invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "$receiver");
        com.bumptech.glide.RequestBuilder request = Glide.with(it.getContext()).load(this.news.getPoster()).centerCrop();
        View view = this.view;
        Intrinsics.checkNotNullExpressionValue(view, "view");
        // The target comes from this.view, not from the argument, so the stored view must contain
        // a posterView.
        request.into(((ImageView) view.findViewById(xyz.zentevia.spygame.R.id.posterView)));
        return Unit.INSTANCE;
    }

    public PosterLoader(News news, View view) {
        super(1);
        this.news = news;
        this.view = view;
    }
}
