package app.di;

import app.categories.di.CategoryDependencies;

/**
 * Adds the Gson and the connectivity helper to what CategoryDependencies provides.
 */
public interface AppComponent extends CategoryDependencies {
    com.google.gson.Gson gson();

    app.category.remote.ConnectivityHelper myPreferences();

}
