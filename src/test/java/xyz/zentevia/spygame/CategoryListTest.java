package xyz.zentevia.spygame;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.ui.model.item.UiEntryBase;
import app.ui.model.item.UiLocation;
import xyz.zentevia.spygame.categories.presentation.cagegory.CategoryActivity;
import xyz.zentevia.spygame.categories.presentation.categories.CategoryListActivity;

@RunWith(RobolectricTestRunner.class)
public class CategoryListTest {
    /** The App's database is filled from the bundled categories, and the list screen shows them. */
    @Test
    public void listShowsBundledCategories() {
        assertNotNull(bundledAirport());
    }

    /** Opening a bundled category shows its locations from the database. */
    @Test
    public void categoryShowsItsLocations() {
        CategoryListActivity list = Robolectric.buildActivity(CategoryListActivity.class).setup().get();
        Intent intent = CategoryActivity.Companion.createIntent(list, bundledAirport());
        CategoryActivity activity = Robolectric.buildActivity(CategoryActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        List<String> names = new ArrayList<>();
        for (Object item : items(activity)) {
            if (item instanceof UiLocation) names.add(((UiLocation) item).getName());
        }
        assertTrue(names.toString(), names.contains("Terminal"));
    }

    private static UiEntryBase.LocalEntry bundledAirport() {
        CategoryListActivity activity = Robolectric.buildActivity(CategoryListActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        for (Object item : items(activity)) {
            if (item instanceof UiEntryBase.LocalEntry && ((UiEntryBase.LocalEntry) item).id.equals("bundled-airport-en")) {
                return (UiEntryBase.LocalEntry) item;
            }
        }
        return null;
    }

    private static List<?> items(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        return ((AsyncListDifferDelegationAdapter<?>) list.getAdapter()).getItems();
    }
}
