package app.category.remote;

public final class ConnectivityGatewayFactory implements x.a.a<ConnectivityGateway> {
  public final x.a.a<ConnectivityHelper> connectivityHelperProvider;

  public ConnectivityGatewayFactory(x.a.a<ConnectivityHelper> connectivityHelperProvider) {
    this.connectivityHelperProvider = connectivityHelperProvider;
  }

  @Override // x.a.a
  public ConnectivityGateway get() {
    ConnectivityHelper connectivityHelper = this.connectivityHelperProvider.get();
    return new ConnectivityGateway(connectivityHelper);
  }
}
