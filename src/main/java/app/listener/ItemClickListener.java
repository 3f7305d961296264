package app.listener;

/**
 * Used for clickable viewholders
 */
public interface ItemClickListener {
}
