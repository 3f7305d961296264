/*
 * Handles a failed invite-info load: it tells the presenter's view to hide its progress, then logs
 * the throwable under the tag Invite. As a one-argument Kotlin function, it serves as the error
 * handler given to subscribeBy and returns Unit.
 */
package app.invites;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

public final class InviteErrorCallback extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final InviteFriendPresenter presenter;

    public InviteErrorCallback(final InviteFriendPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(final Throwable th) {
        Intrinsics.checkNotNullParameter(th, "error");
        this.presenter.getView().hideProgress();
        Timber.tag("Invite").e(th);
        return Unit.INSTANCE;
    }
}
