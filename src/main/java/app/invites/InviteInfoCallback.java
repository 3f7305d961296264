/*
 * Success handler of the invite-info load: it passes the loaded InviteInfo to the presenter's view
 * for display. The view is fetched before the null check on info, and the function returns Unit.
 */
package app.invites;

import app.invite.InviteInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InviteInfoCallback extends Lambda<Unit> implements Function1<InviteInfo, Unit> {
    public final InviteFriendPresenter presenter;

    public InviteInfoCallback(final InviteFriendPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(final InviteInfo info) {
        InviteFriendView view = this.presenter.getView();
        Intrinsics.checkNotNullExpressionValue(info, "info");
        view.showInviteInfo(info);
        return Unit.INSTANCE;
    }
}
