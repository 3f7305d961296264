package app.invites;

import y.p.b.l;
import kotlin.jvm.internal.Intrinsics;
import y.p.c.k;

/**
 * Failure path: the view's progress is hidden first, then the throwable is reported.
 */
public final class InviteErrorCallback extends k implements l<Throwable, kotlin.Unit> {
    public final InviteFriendPresenter presenter;

    public InviteErrorCallback(final InviteFriendPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public kotlin.Unit f(final Throwable th) {
        Intrinsics.checkNotNullParameter(th, "error");
        this.presenter.getView().hideProgress();
        timber.log.Timber.tag("Invite").e(th);
        return kotlin.Unit.INSTANCE;
    }
}
