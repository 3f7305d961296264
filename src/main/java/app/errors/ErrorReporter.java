/*
 * Sink for throwables; InterstitialListener sends each failed ad load here as an AdException.
 */
package app.errors;

public interface ErrorReporter {
    void report(Throwable t);
}
