package app.ui.category.list.diff;

/**
 * Marker payload for a location whose enabled flag changed but whose roles did not.
 */
public final class CategoryInfoPayload {
   public static final CategoryInfoPayload INSTANCE = new CategoryInfoPayload();
}
