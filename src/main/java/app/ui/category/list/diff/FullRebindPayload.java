package app.ui.category.list.diff;

/**
 * Found with List.contains; without equals, only INSTANCE can match.
 */
public final class FullRebindPayload {
   public static final FullRebindPayload INSTANCE = new FullRebindPayload();
}
