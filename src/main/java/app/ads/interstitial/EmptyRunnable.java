/*
 * Shared Runnable with an empty run body, which InterstitialListener posts to the main looper
 * after a delay.
 */
package app.ads.interstitial;

public final class EmptyRunnable implements Runnable {

  public static final EmptyRunnable instance = new EmptyRunnable();

  @Override
  public final void run() {
  }
}
