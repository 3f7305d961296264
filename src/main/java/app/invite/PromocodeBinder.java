/*
 * Function object that, applied to a view, makes that view's clicks open the redeem page for its
 * invite, keeping the fragment and the invite that PromocodeActivateListener reads.
 */
package app.invite;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class PromocodeBinder extends Lambda<Unit> implements Function1<View, Unit> {
    public final InvitesDialogFragment host;
    public final InviteInfo info;

    public PromocodeBinder(InvitesDialogFragment host, InviteInfo info) {
        super(1);
        this.host = host;
        this.info = info;
    }

    @Override
    public Unit invoke(View view) {
        // A null view throws here, before any listener is attached.
        Intrinsics.checkNotNullParameter(view, "$receiver");
        // Replaces any click listener already set on the view.
        view.setOnClickListener(new PromocodeActivateListener(this));
        return Unit.INSTANCE;
    }
}
