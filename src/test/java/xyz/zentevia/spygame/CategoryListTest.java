package xyz.zentevia.spygame;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.ui.model.item.UiEntryBase;
import xyz.zentevia.spygame.categories.presentation.categories.CategoryListActivity;

@RunWith(RobolectricTestRunner.class)
public class CategoryListTest {
    /** The App's database is filled from the bundled categories, and the list screen shows them. */
    @Test
    public void listShowsBundledCategories() {
        CategoryListActivity activity = Robolectric.buildActivity(CategoryListActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        boolean found = false;
        for (Object item : ((AsyncListDifferDelegationAdapter<?>) list.getAdapter()).getItems()) {
            found |= item instanceof UiEntryBase.LocalEntry && ((UiEntryBase.LocalEntry) item).id.equals("bundled-airport-en");
        }
        assertTrue(found);
    }
}
