/*
 * Operations the invite callbacks call to end the loading state or show loaded invite info.
 */
package app.invites;

import app.invite.InviteInfo;
import app.ui.mvp.MvpView;

public interface InviteFriendView extends MvpView {
    void hideProgress();

    void showInviteInfo(InviteInfo inviteInfo);
}
