/*
 * Outside inputs that the component reads on demand: the API base URL, the uuid given to each
 * client's UuidInterceptor, the location database and the Android context.
 */
package app.categories.di;

import android.content.Context;

import app.data.location.LocationDatabase;

public interface CategoryDependencies {
    String apiUrl();

    String uuid();

    LocationDatabase database();

    Context getContext();
}
