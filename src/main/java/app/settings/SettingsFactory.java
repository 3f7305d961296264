/*
 * Provider that, on every get call, takes a Context from the injected provider and builds a new
 * ConnectivityHelper from it, so each request gets a fresh instance.
 */
package app.settings;

import android.content.Context;
import app.category.remote.ConnectivityHelper;
import javax.inject.Provider;

public final class SettingsFactory implements Provider {
    public final Provider<Context> contextProvider;

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        return new ConnectivityHelper(context);
    }

    public SettingsFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }
}
