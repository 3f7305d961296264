package app.settings;

import android.content.Context;

public final class SettingsFactory implements x.a.a {
    public final x.a.a<Context> contextProvider;

    @Override
    public final Object get() {
        // Every get() builds a new AppSettings, and nothing is cached here.
        Context context = this.contextProvider.get();
        return new app.category.remote.ConnectivityHelper(context);
    }

    public SettingsFactory(x.a.a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }
}
