/*
 * Data-access contract for UserCategory summaries keyed by a string id. It offers a stream of all
 * summaries, an optional lookup of one, and writes that insert, delete, toggle or edit one.
 */
package app.data.location;

import app.usercategory.db.model.UserCategory;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import java.util.List;

public interface LocationSummaryDao {
    Observable<List<UserCategory>> getAllSummaries();

    Maybe<UserCategory> getSummaryById(String id);

    void insertSummary(UserCategory userCategory);

    void deleteSummary(String id);

    void setSummaryEnabled(String id, boolean enabled);

    void updateSummary(String id, String title, String description, int color);
}
