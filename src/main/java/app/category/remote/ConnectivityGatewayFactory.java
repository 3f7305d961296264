/*
 * Provider that builds a new ConnectivityGateway on every get call. It first pulls a
 * ConnectivityHelper from the injected provider, so whether helpers are shared depends on that
 * provider.
 */
package app.category.remote;

import javax.inject.Provider;

public final class ConnectivityGatewayFactory implements Provider<ConnectivityGateway> {
  public final Provider<ConnectivityHelper> connectivityHelperProvider;

  public ConnectivityGatewayFactory(Provider<ConnectivityHelper> connectivityHelperProvider) {
    this.connectivityHelperProvider = connectivityHelperProvider;
  }

  @Override
  public ConnectivityGateway get() {
    ConnectivityHelper connectivityHelper = this.connectivityHelperProvider.get();
    return new ConnectivityGateway(connectivityHelper);
  }
}
