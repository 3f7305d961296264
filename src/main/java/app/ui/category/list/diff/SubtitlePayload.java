package app.ui.category.list.diff;

/**
 * Marker payload for a location whose roles changed; it takes precedence over an enabled-flag
 * change.
 */
public final class SubtitlePayload {
   public static final SubtitlePayload INSTANCE = new SubtitlePayload();
}
