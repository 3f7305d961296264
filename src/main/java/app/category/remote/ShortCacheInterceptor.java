package app.category.remote;

import a0.b0_2;
import a0.k0;

import java.util.concurrent.TimeUnit;

import y.p.c.j;

public final class ShortCacheInterceptor implements b0_2 {
  /**
   * This interceptor holds no state, so one shared instance is enough.
   */
  public static final ShortCacheInterceptor INSTANCE = new ShortCacheInterceptor();

  // Marks every response as cacheable for five minutes
  @Override
  public final k0 a(b0_2.a chain) {
    j.e(chain, "chain");
    a0.r0.h.g realChain = (a0.r0.h.g) chain;
    k0 responseFromServer = realChain.c(realChain.f);
    j.e(TimeUnit.MINUTES, "timeUnit");
    // Five minutes is 300 seconds; the clamp only matters for values beyond int range.
    long seconds = TimeUnit.SECONDS.convert(5, TimeUnit.MINUTES);
    if (seconds > Integer.MAX_VALUE) {
      seconds = Integer.MAX_VALUE;
    }
    a0.e cacheControl = new a0.e(false, false, (int) seconds, -1, false, false, false, -1, -1, false, false, false, null, null);

    k0.a builder = new k0.a(responseFromServer);
    j.e("Pragma", "name");
    builder.f.f("Pragma");
    j.e("Cache-Control", "name");
    builder.f.f("Cache-Control");
    String headerValue = cacheControl.toString();
    builder.d("Cache-Control", headerValue);
    return builder.a();
  }
}
