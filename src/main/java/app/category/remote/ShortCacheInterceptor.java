/*
 * OkHttp interceptor that rewrites the caching headers of each response coming back down the
 * chain, so the cache keeps it for a short fixed time whatever the server sent.
 */
package app.category.remote;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Response;

import kotlin.jvm.internal.Intrinsics;

public final class ShortCacheInterceptor implements Interceptor {
  /**
   * Stateless, so one shared instance can serve any client.
   */
  public static final ShortCacheInterceptor INSTANCE = new ShortCacheInterceptor();

  // Marks every response as cacheable for five minutes
  @Override
  public final Response intercept(Interceptor.Chain chain) throws IOException {
    Intrinsics.checkNotNullParameter(chain, "chain");
    Response responseFromServer = chain.proceed(chain.request());
    CacheControl cacheControl = new CacheControl.Builder().maxAge(5, TimeUnit.MINUTES).build();
    return responseFromServer.newBuilder().removeHeader("Pragma")
        .header("Cache-Control", cacheControl.toString()).build();
  }
}
