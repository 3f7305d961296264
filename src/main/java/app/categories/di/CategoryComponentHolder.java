/*
 * Builds the category injector lazily on the first getComponent call from the stored dependencies
 * plus a new NetworkModule and CategoryModule, then returns that same instance on later calls.
 */
package app.categories.di;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryComponentHolder {
    public static CategoryComponentHolder instance;
    public CategoryInjector component;
    public final CategoryDependencies dependencies;

    public CategoryComponentHolder(CategoryDependencies dependencies) {
        this.dependencies = dependencies;
    }

    public final CategoryInjector getComponent() {
        // Null dependencies fail at the next check before any component is stored, so a later call
        // tries again.
        if (component == null) {
            CategoryDependencies deps = dependencies;
            Objects.requireNonNull(deps);
            dagger.internal.Preconditions.checkBuilderRequirement(deps, CategoryDependencies.class);
            component = new CategoryComponentImpl(new NetworkModule(), new CategoryModule(), deps);
        }
        CategoryInjector result = component;
        Intrinsics.checkNotNull(result);
        return result;
    }
}
