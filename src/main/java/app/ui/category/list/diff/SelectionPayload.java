package app.ui.category.list.diff;

/**
 * Marker payload for a local entry whose selection alone changed. With no equals, PayloadBinder's
 * contains matches only INSTANCE.
 */
public final class SelectionPayload {
   public static final SelectionPayload INSTANCE = new SelectionPayload();
}
