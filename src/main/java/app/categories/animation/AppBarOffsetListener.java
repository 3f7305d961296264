/*
 * Ties two views to the app bar's collapse: the button container fades out over the second half of
 * the scroll range, and the info text moves with the bar. For a total scroll range of 200,
 * maxRange is 100; offset 0 gives (0 - 100) / 100 = -1, clamped to 0, so alpha is 1; offset -150
 * gives 0.5, so alpha is 0.5; offset -200 gives 1, so alpha is 0.
 */
package app.categories.animation;

import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.internal.Intrinsics;
import xyz.zentevia.spygame.categories.presentation.cagegory.CategoryActivity;
import xyz.zentevia.spygame.common_ui.shadow.ShadowLayout;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final CategoryActivity activity;

    public AppBarOffsetListener(CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        AppBarLayout appBar = (AppBarLayout) activity.findViewCached(xyz.zentevia.spygame.R.id.appBar);
        Intrinsics.checkNotNullExpressionValue(appBar, "appBar");
        float maxRange = appBar.getTotalScrollRange() / 2f;
        float alpha = 1.0F - androidx.core.math.MathUtils.clamp((Math.abs(verticalOffset) - maxRange) / maxRange, 0.0F, 1.0F);
        ShadowLayout buttonContainer = (ShadowLayout) activity.findViewCached(xyz.zentevia.spygame.R.id.buttonContainer);
        Intrinsics.checkNotNullExpressionValue(buttonContainer, "buttonContainer");
        buttonContainer.setAlpha(alpha);
        TextView infoView = (TextView) activity.findViewCached(xyz.zentevia.spygame.R.id.infoView);
        Intrinsics.checkNotNullExpressionValue(infoView, "infoView");
        // verticalOffset is 0 when the bar is fully expanded and negative as it collapses, so the
        // info view rises by the same pixels from the activity's base offset.
        infoView.setY(CategoryActivity.getInfoViewOffset(activity) + verticalOffset);
    }
}
