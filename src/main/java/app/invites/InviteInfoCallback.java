package app.invites;

import app.invite.InviteInfo;

import y.p.b.l;
import kotlin.jvm.internal.Intrinsics;
import y.p.c.k;

/**
 * Success path: forwards the fetched invite info to the presenter's view for display.
 */
public final class InviteInfoCallback extends k implements l<InviteInfo, kotlin.Unit> {
    public final InviteFriendPresenter presenter;

    public InviteInfoCallback(final InviteFriendPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public kotlin.Unit f(final InviteInfo info) {
        InviteFriendView view = this.presenter.getView();
        Intrinsics.checkNotNullExpressionValue(info, "info");
        view.showInviteInfo(info);
        return kotlin.Unit.INSTANCE;
    }
}
