package app.di;

import app.categories.di.CategoryDependencies;
import app.category.remote.ConnectivityHelper;

/**
 * Adds the Gson and the connectivity helper to what CategoryDependencies provides.
 */
public interface AppComponent extends CategoryDependencies {
    com.google.gson.Gson gson();

    ConnectivityHelper myPreferences();

}
