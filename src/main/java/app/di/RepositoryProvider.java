/*
 * Supplies the SuggestDao from the database's categoryDao method, and fetches the database lazily
 * on each get.
 */
package app.di;

import java.util.Objects;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import xyz.zentevia.spygame.data.repository.AppDatabase;

import f0.a.b.suggest.dao.SuggestDao;

public final class RepositoryProvider implements Provider {
    public final DatabaseModule module;

    public final Provider<AppDatabase> databaseDelegate;

    @Override
    public Object get() {
        DatabaseModule databaseModule = module;
        AppDatabase appDatabase = databaseDelegate.get();
        Objects.requireNonNull(databaseModule);
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        // Unlike the other DAO providers, this calls the abstract AppDatabase method directly,
        // with no cast to the generated class.
        SuggestDao suggestDao = appDatabase.categoryDao();
        // A null DAO throws NullPointerException with Dagger's @Provides message.
        Objects.requireNonNull(suggestDao, "Cannot return null from a non-@Nullable @Provides method");
        return suggestDao;
    }

    public RepositoryProvider(DatabaseModule databaseModule, Provider<AppDatabase> databaseProvider) {
        module = databaseModule;
        databaseDelegate = databaseProvider;
    }
}
