/*
 * Provider that creates a new ConnectivityHelper on every get call, passing it the Context
 * supplied by the injected provider.
 */
package app.category.remote;

import android.content.Context;
import javax.inject.Provider;

public final class ConnectivityHelperFactory implements Provider<ConnectivityHelper> {
  public final Provider<Context> contextProvider;

  public ConnectivityHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityHelper get() {
    Context context = this.contextProvider.get();
    return new ConnectivityHelper(context);
  }
}
