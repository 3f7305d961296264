package app.db.populate;

import android.content.Context;

public final class AppFactory implements x.a.a {
    public final x.a.a<Context> contextProvider;
    public final x.a.a<DatabasePopulator> repositoryProvider;

    public AppFactory(x.a.a<Context> contextProvider, x.a.a<DatabasePopulator> repositoryProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        // Each call creates a new LocationMigration and asks both providers for an instance at
        // that moment.
        return new LocationMigration(
                contextProvider.get(),
                repositoryProvider.get());
    }
}
