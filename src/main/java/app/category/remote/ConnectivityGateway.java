/*
 * Wraps a non-null ConnectivityHelper as a public field; OfflineCacheInterceptor reads its
 * isConnected flag through it.
 */
package app.category.remote;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectivityGateway {
  public final ConnectivityHelper connectivityHelper;

  public ConnectivityGateway(ConnectivityHelper connectivityHelper) {
    Intrinsics.checkNotNullParameter(connectivityHelper, "connectivityHelper");
    this.connectivityHelper = connectivityHelper;
  }
}
