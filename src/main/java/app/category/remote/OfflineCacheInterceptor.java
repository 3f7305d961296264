package app.category.remote;

import a0.a0_2;
import a0.b0_2;
import a0.g0;
import a0.j0;
import a0.k0;
import a0.z_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import y.p.c.j;

public final class OfflineCacheInterceptor implements b0_2 {
  public final ConnectivityGateway connectivityGateway;

  public OfflineCacheInterceptor(ConnectivityGateway connectivityGateway) {
    this.connectivityGateway = connectivityGateway;
  }

  @Override
  public final k0 a(b0_2.a chain) {
    j.e(chain, "chain");
    a0.r0.h.g realChain = (a0.r0.h.g) chain;
    g0 request = realChain.f;
    // Without a connection, rebuild the request so cached responses up to seven days stale are accepted
    if (!this.connectivityGateway.connectivityHelper.isConnected) {
      j.e(TimeUnit.DAYS, "timeUnit");
      // Seven days is 604800 seconds, well inside int range, so the clamp does not change it.
      long seconds = TimeUnit.SECONDS.convert(7, TimeUnit.DAYS);
      if (seconds > Integer.MAX_VALUE) {
        seconds = Integer.MAX_VALUE;
      }
      a0.e cacheControl = new a0.e(false, false, -1, -1, false, false, false, (int) seconds, -1, false, false, false, null, null);
      Objects.requireNonNull(request);
      j.e(request, "request");
      new LinkedHashMap();
      a0_2 url = request.b;
      String method = request.c_4;
      j0 body = request.e_3;
      Map tags;
      // Tags are copied so the rebuilt request keeps those of the original.
      if (request.f_2.isEmpty()) {
        tags = new LinkedHashMap();
      } else {
        Map requestTags = request.f_2;
        j.e(requestTags, "$this$toMutableMap");
        tags = new LinkedHashMap(requestTags);
      }
      z_2.a headersBuilder = request.d.g();
      j.e("Pragma", "name");
      // Both headers are cleared before the new value is set, so the request carries a single
      // Cache-Control.
      headersBuilder.f("Pragma");
      j.e("Cache-Control", "name");
      headersBuilder.f("Cache-Control");
      j.e(cacheControl, "cacheControl");
      String headerValue = cacheControl.toString();
      // An empty value leaves the request with no Cache-Control header at all.
      if (headerValue.length() == 0) {
        j.e("Cache-Control", "name");
        headersBuilder.f("Cache-Control");
      } else {
        j.e("Cache-Control", "name");
        j.e(headerValue, "value");
        j.e("Cache-Control", "name");
        j.e(headerValue, "value");
        z_2.b headersCompanion = z_2.b;
        headersCompanion.a("Cache-Control");
        headersCompanion.b(headerValue, "Cache-Control");
        // The header is removed again just before it is added, so the value replaces any existing
        // one instead of joining it.
        headersBuilder.f("Cache-Control");
        headersBuilder.c("Cache-Control", headerValue);
      }
      // The rebuilt request needs a url; a missing one throws here.
      if (!(url != null)) {
        throw new IllegalStateException("url == null".toString());
      }
      z_2 headers = headersBuilder.d();
      byte[] emptyBytes = a0.r0.c.a_4;
      j.e(tags, "$this$toImmutableMap");
      Map immutableTags;
      // Non-empty tags are copied into an unmodifiable map, so later changes to tags do not reach
      // the request.
      if (tags.isEmpty()) {
        immutableTags = y.l.j.a;
      } else {
        immutableTags = Collections.unmodifiableMap(new LinkedHashMap(tags));
        j.d(immutableTags, "Collections.unmodifiableMap(LinkedHashMap(this))");
      }
      request = new g0(url, method, headers, body, immutableTags);
    }
    // When connected, the original request passes through unchanged.
    return realChain.c(request);
  }
}
