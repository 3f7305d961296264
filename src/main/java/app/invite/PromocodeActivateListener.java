/*
 * On click, opens the Google Play redeem page for the bound invite's promocode and then reports an
 * "Invite" event with the action "Activate promocode clicked".
 */
package app.invite;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.yandex.metrica.YandexMetrica;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class PromocodeActivateListener implements View.OnClickListener {
    public final PromocodeBinder owner;

    public PromocodeActivateListener(PromocodeBinder owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // The code is appended to the link as is, so a null promocode becomes the text "null".
        Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/redeem?code=" + owner.info.getPromocode()));
        owner.host.startActivity(it);
        YandexMetrica.reportEvent("Invite", MapsKt.mapOf(new Pair<>("Action", "Activate promocode clicked")));
    }
}
