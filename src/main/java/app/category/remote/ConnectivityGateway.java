package app.category.remote;

import y.p.c.j;

/**
 * Wraps the helper whose isConnected flag OfflineCacheInterceptor reads on every request.
 */
public final class ConnectivityGateway {
  public final ConnectivityHelper connectivityHelper;

  public ConnectivityGateway(ConnectivityHelper connectivityHelper) {
    j.e(connectivityHelper, "connectivityHelper");
    this.connectivityHelper = connectivityHelper;
  }
}
