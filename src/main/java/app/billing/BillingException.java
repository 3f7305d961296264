/*
 * A checked billing error whose message holds either a numeric response code or text supplied by
 * the caller.
 */
package app.billing;

public final class BillingException extends Throwable {
    public BillingException(final int responseCode) {
        super("Error during billing, responseCode = " + responseCode);
    }

    public BillingException(final String message) {
        super(message);
    }
}
