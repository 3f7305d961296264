package app.ui.category.list.diff;

/**
 * Given by CategoryPayloadDiff when an entry's download state changed, so a row refreshes only
 * that. Found with List.contains; without equals, only INSTANCE can match.
 */
public final class FullRebindPayload {
   public static final FullRebindPayload INSTANCE = new FullRebindPayload();
}
