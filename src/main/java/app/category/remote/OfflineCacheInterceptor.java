package app.category.remote;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import kotlin.jvm.internal.Intrinsics;

public final class OfflineCacheInterceptor implements Interceptor {
  public final ConnectivityGateway connectivityGateway;

  public OfflineCacheInterceptor(ConnectivityGateway connectivityGateway) {
    this.connectivityGateway = connectivityGateway;
  }

  @Override
  public final Response intercept(Interceptor.Chain chain) throws IOException {
    Intrinsics.checkNotNullParameter(chain, "chain");
    Request request = chain.request();
    // Without a connection, rebuild the request so cached responses up to seven days stale are accepted
    if (!this.connectivityGateway.connectivityHelper.isConnected) {
      CacheControl cacheControl = new CacheControl.Builder().maxStale(7, TimeUnit.DAYS).build();
      // Pragma is cleared and Cache-Control replaced, so the request carries a single Cache-Control.
      request = request.newBuilder().removeHeader("Pragma").cacheControl(cacheControl).build();
    }
    // When connected, the original request passes through unchanged.
    return chain.proceed(request);
  }
}
