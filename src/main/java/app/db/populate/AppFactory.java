/*
 * Supplies a new LocationMigration on each get(), asking the two injected providers for a Context
 * and a DatabasePopulator at call time rather than at construction.
 */
package app.db.populate;

import android.content.Context;
import javax.inject.Provider;

public final class AppFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<DatabasePopulator> repositoryProvider;

    public AppFactory(Provider<Context> contextProvider, Provider<DatabasePopulator> repositoryProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        return new LocationMigration(
                contextProvider.get(),
                repositoryProvider.get());
    }
}
