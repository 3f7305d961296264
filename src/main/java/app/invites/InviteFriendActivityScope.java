package app.invites;

import xyz.zentevia.spygame.ui.settings.SettingsActivity;

/**
 * The settings screen that an invite click works on.
 */
public final class InviteFriendActivityScope {
    public final SettingsActivity activity;

    public InviteFriendActivityScope(SettingsActivity activity) {
        this.activity = activity;
    }
}
