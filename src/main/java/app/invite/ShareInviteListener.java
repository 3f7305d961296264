/*
 * On click, builds a plain-text share intent whose text is a referral link with the app's uuid as
 * the referer parameter. It shows that intent in a system chooser titled with the invite_friend
 * string, then reports a "Share clicked" Invite event.
 */
package app.invite;

import android.content.Intent;
import android.view.View;

import com.yandex.metrica.YandexMetrica;

import kotlin.Pair;

import kotlin.collections.MapsKt;
import xyz.zentevia.spygame.App;
import xyz.zentevia.spygame.R;

import kotlin.jvm.internal.Intrinsics;

public final class ShareInviteListener implements View.OnClickListener {
    public final InvitesDialogFragment owner;

    public ShareInviteListener(InvitesDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT,
                        "https://redirect.appmetrica.yandex.com/serve/000000000000000000?referer=" + App.getUuid());
        Intrinsics.checkNotNullExpressionValue(shareIntent, "Intent(Intent.ACTION_SEN\u2026000?referer=${App.uuid}\")");
        // createChooser makes the user pick the target app each time, even if a default handler
        // for ACTION_SEND is set.
        owner.startActivity(Intent.createChooser(shareIntent, owner.getString(R.string.invite_friend)));
        YandexMetrica.reportEvent("Invite", MapsKt.mapOf(new Pair<>("Action", "Share clicked")));
    }
}
