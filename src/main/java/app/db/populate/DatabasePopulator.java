/*
 * Fills a newly created Room database from two bundled JSON assets. Room calls onCreate, which
 * hands off to populate. populate wraps insertBundledData in a Completable on the io scheduler, so
 * the asset reads and inserts run on a background thread. Any exception there, including an
 * IOException from the assets, reaches the error logger instead of the caller. insertBundledData
 * reads the categories first and writes each one's summary and then its locations; it reads and
 * inserts the suggestions last. LocationMigration calls populate as well, after it has moved the
 * old rows.
 */
package app.db.populate;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.List;

import app.category.remote.model.Category;
import app.data.location.LocationSummaryDao;
import app.data.location.LocationsDao;
import app.game.Suggestion;
import category.mapping.CategoryMapper;
import category.mapping.LocationsMapper;
import dagger.Lazy;
import f0.a.b.suggest.dao.SuggestDao;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Fills a new database with the bundled categories, their locations and roles, and the bundled
 * suggestions (assets categories.json and suggests.json). The DAOs are lazy and used off the
 * opening thread, since the database is still being opened when onCreate runs.
 */
public final class DatabasePopulator extends RoomDatabase.Callback {
    /**
     * Gson needs the full generic type List<Category> to build Category elements; the anonymous
     * TypeToken subclass keeps that type at run time.
     */
    private static final Type CATEGORY_LIST = new TypeToken<List<Category>>() { }.getType();

    public final Context context;
    public final CategoryMapper categoryMapper;
    public final LocationsMapper locationsMapper;
    /**
     * Each Lazy gets its DAO only when get() is first called, which happens inside
     * insertBundledData on the io thread rather than while the database is being opened.
     */
    public final Lazy<LocationSummaryDao> summaryDao;
    public final Lazy<LocationsDao> locationsDao;
    public final Lazy<SuggestDao> suggestDao;

    public DatabasePopulator(Context context, CategoryMapper categoryMapper, LocationsMapper locationsMapper,
                             Lazy<LocationSummaryDao> summaryDao, Lazy<LocationsDao> locationsDao,
                             Lazy<SuggestDao> suggestDao) {
        this.context = context;
        this.categoryMapper = categoryMapper;
        this.locationsMapper = locationsMapper;
        this.summaryDao = summaryDao;
        this.locationsDao = locationsDao;
        this.suggestDao = suggestDao;
    }

    @Override
    public void onCreate(@NonNull SupportSQLiteDatabase db) {
        // Room calls this only when it creates the database for the first time, not on later
        // opens.
        populate();
    }

    /** Writes the bundled data on the io scheduler; errors are logged under "Database". */
    public void populate() {
        // fromAction runs insertBundledData only once subscribed, and subscribeOn moves that work
        // to the io scheduler. onCreate therefore does not wait for the inserts. The empty success
        // handler and the logging error handler mean a failure is recorded and then dropped.
        Completable.fromAction(this::insertBundledData)
                .subscribeOn(Schedulers.io())
                .subscribe(() -> { }, error -> Timber.tag("Database").e(error));
    }

    private void insertBundledData() throws IOException {
        Gson gson = new Gson();
        List<Category> categories;
        // try-with-resources closes the asset reader even when parsing throws.
        try (Reader reader = open("categories.json")) {
            categories = gson.fromJson(reader, CATEGORY_LIST);
        }
        // For each category, the summary row is inserted before that category's locations.
        for (Category category : categories) {
            summaryDao.get().insertSummary(categoryMapper.toDomain(category));
            locationsDao.get().insertAll(locationsMapper.toLocations(category.getLocations()));
        }
        List<Suggestion> suggestions;
        try (Reader reader = open("suggests.json")) {
            // The list type comes from a SuggestListTypeToken instance, the counterpart of
            // CATEGORY_LIST for suggestions.
            suggestions = gson.fromJson(reader, new SuggestListTypeToken().getType());
        }
        suggestDao.get().insertAll(suggestions);
    }

    /**
     * Opens a bundled asset by name and decodes it as UTF-8 whatever the device's default charset
     * is. The caller must close the reader.
     */
    private Reader open(String asset) throws IOException {
        return new InputStreamReader(context.getAssets().open(asset), StandardCharsets.UTF_8);
    }
}
