package app.invites;

import xyz.zentevia.spygame.ui.settings.SettingsActivity;

/**
 * The settings screen that an invite click works on.
 */
public final class InviteFriendActivityScope {
    public final SettingsActivity this$0;

    public InviteFriendActivityScope(SettingsActivity activity) {
        this.this$0 = activity;
    }
}
