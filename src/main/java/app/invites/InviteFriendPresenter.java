/*
 * Presenter for the invite screen; it keeps the id it is created with, which must not be null.
 */
package app.invites;

import app.ui.mvp.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

public final class InviteFriendPresenter extends BasePresenter<InviteFriendView> {
    public final String id;

    public InviteFriendPresenter(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }
}
