package app.ads.interstitial;

import y.p.c.j;

/**
 * Carries an ad error description so that it can be passed to ErrorReporter.
 */
public final class AdException extends Throwable {

  public AdException(String message) {
    super(message);

    j.e(message, "message");
  }

}
