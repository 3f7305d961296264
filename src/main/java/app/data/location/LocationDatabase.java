/*
 * Exposes the three DAOs this database serves, one per getter.
 */
package app.data.location;

import app.category.likestatus.LikeStatusDao;

public interface LocationDatabase {
    LikeStatusDao getCategoriesDao();

    LocationsDao getLocationsDao();

    LocationSummaryDao getSummaryDao();
}
