/*
 * Checked throwable that carries the description of a failed ad load, built from a required
 * non-null message.
 */
package app.ads.interstitial;

import kotlin.jvm.internal.Intrinsics;

public final class AdException extends Throwable {

  public AdException(String message) {
    super(message);

    Intrinsics.checkNotNullParameter(message, "message");
  }

}
