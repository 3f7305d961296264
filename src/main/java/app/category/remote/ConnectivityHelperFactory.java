package app.category.remote;

import android.content.Context;

public final class ConnectivityHelperFactory implements x.a.a<ConnectivityHelper> {
  public final x.a.a<Context> contextProvider;

  public ConnectivityHelperFactory(x.a.a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override // x.a.a
  public ConnectivityHelper get() {
    Context context = this.contextProvider.get();
    return new ConnectivityHelper(context);
  }
}
