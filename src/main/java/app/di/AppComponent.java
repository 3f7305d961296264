package app.di;

import app.categories.di.CategoryDependencies;

/**
 * Adds no members of its own; everything comes from CategoryDependencies.
 */
public interface AppComponent extends CategoryDependencies {

}
