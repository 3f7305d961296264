/*
 * Handles a tap on the author's VK link: it reports a "Contact" event to YandexMetrica, then asks
 * the owning about screen to open the author's VK address.
 */
package app.about;

import android.view.View;

import com.yandex.metrica.YandexMetrica;

import kotlin.collections.MapsKt;
import xyz.zentevia.spygame.ui.about.AboutActivity;
import xyz.zentevia.spygame.ui.about.AboutActivity.AuthorVkClickHandler;

import kotlin.Pair;

public final class VkClickListener implements View.OnClickListener {
    public final AuthorVkClickHandler listenerOwner;

    public VkClickListener(AuthorVkClickHandler outerThis) {
        this.listenerOwner = outerThis;
    }

    @Override
    public final void onClick(View it) {
        YandexMetrica.reportEvent("Contact", MapsKt.mapOf(new Pair<>("VK", "VK author clicked")));
        // The mask 2 makes the default-argument helper use the declared default for the parameter
        // passed as null.
        AboutActivity.openUrl$default(listenerOwner.activity, this.listenerOwner.author.getVkUrl(), null, 2);
    }
}
