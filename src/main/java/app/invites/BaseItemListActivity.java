/*
 * Base screen for editable lists. It shows a recycler view backed by the adapter from
 * createAdapter, a floating add button that opens an input dialog, and a delete menu action.
 * Dialog text reaches the subclass through AddItemListener and addItem. The adapter reports its
 * selection state through setDeleteVisible, and the back and delete handlers read that same state.
 * onCreateOptionsMenu must run before setDeleteVisible or onBackPressed, since both throw while
 * deleteMenuItem is unset.
 */
package app.invites;

import android.app.ActionBar;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlin.collections.CollectionsKt;
import xyz.zentevia.spygame.util.BackgroundHelper;
import app.dialog.DialogHelper;
import app.game.Identifiable;
import app.rate.RateAppPrompt;
import app.ui.itemlist.adapter.BaseItemRecyclerAdapter;
import app.ui.itemlist.adapter.SelectableItem;
import app.ui.mvp.BasePresenter;
import app.ui.mvp.MvpActivity;
import app.ui.mvp.MvpView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import xyz.zentevia.spygame.R;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseItemListActivity<P extends BasePresenter<V>, V extends MvpView, I extends Identifiable> extends MvpActivity<P, V> implements ItemListView<I> {
    /**
     * Set in onCreate by createAdapter; the back and delete handlers throw if it is still null.
     */
    public BaseItemRecyclerAdapter<I> baseItemRecyclerAdapter;
    public MenuItem deleteMenuItem;
    /**
     * Static, so one value is shared by every list screen; it is used as the title of the add
     * dialog.
     */
    public static String inputTitle = "";
    /**
     * Maps a view id to the view found for it; findCachedView creates it on first use.
     */
    public HashMap viewCache;
    public String placeholderText = "Пусто";

    /**
     * Called once per onCreate; the result becomes the recycler view's adapter.
     */
    public abstract BaseItemRecyclerAdapter<I> createAdapter();

    /**
     * Receives dialog text already trimmed by AddItemListener.
     */
    public abstract void addItem(String text);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_list);
        ActionBar ab = getActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
        }
        ImageView backgroundView = findViewById(R.id.backgroundView);
        BackgroundHelper backgroundHelper = BackgroundHelper.INSTANCE;
        backgroundView.setImageResource(BackgroundHelper.getBackgroundResId());
        ((FloatingActionButton) findCachedView(R.id.addButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BaseItemListActivity baseItemListActivity = BaseItemListActivity.this;
                // Opens the input dialog with an empty starting value; AddItemListener passes the
                // entered text on to addItem.
                DialogHelper.showInputDialog(baseItemListActivity, BaseItemListActivity.inputTitle, baseItemListActivity.getString(R.string.input_value), "", new AddItemListener(baseItemListActivity));
            }
        });
        new RateAppPrompt(this).maybeShowRatePrompt();
        this.baseItemRecyclerAdapter = createAdapter();
        RecyclerView view = (RecyclerView) findCachedView(R.id.itemRecyclerView);
        view.setLayoutManager(new LinearLayoutManager(view.getContext()));
        BaseItemRecyclerAdapter<I> adapter = this.baseItemRecyclerAdapter;
        // If createAdapter returned null, onCreate ends with an uninitialized-property exception.
        if (adapter != null) {
            view.setAdapter(adapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("baseItemRecyclerAdapter");
            throw null;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        getMenuInflater().inflate(R.menu.menu_item_list, menu);
        MenuItem findItem = menu.findItem(R.id.action_delete);
        Intrinsics.checkNotNullExpressionValue(findItem, "menu.findItem(R.id.action_delete)");
        // Kept so setDeleteVisible and onBackPressed can later change or read the delete action's
        // visibility.
        this.deleteMenuItem = findItem;
        super.onCreateOptionsMenu(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Every menu selection passes through here; handleDeleteAction ignores any id other than
        // the delete action, and the superclass still receives the item.
        handleDeleteAction(item);
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setDeleteVisible(boolean visible) {
        MenuItem menuItem = this.deleteMenuItem;
        if (menuItem != null) {
            menuItem.setVisible(visible);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("menuDeleteItem");
            throw null;
        }
    }

    @Override
    public void onBackPressed() {
        // A visible delete action means selection mode is on, so back clears every selection flag
        // instead of leaving the screen; when it is hidden, normal back handling runs.
        MenuItem menuItem = this.deleteMenuItem;
        if (menuItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("menuDeleteItem");
            throw null;
        } else if (!menuItem.isVisible()) {
            super.onBackPressed();
        } else {
            BaseItemRecyclerAdapter<I> adapter = this.baseItemRecyclerAdapter;
            if (adapter != null) {
                Iterator<SelectableItem<I>> it = adapter.items.iterator();
                while (it.hasNext()) {
                    ((SelectableItem) it.next()).selected = false;
                }
                // A count of zero ends selection mode and hides the delete action; the full
                // refresh redraws every row without its red background.
                adapter.updateSelectedCount(0);
                adapter.notifyDataSetChanged();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("baseItemRecyclerAdapter");
            throw null;
        }
    }

    public void handleDeleteAction(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.action_delete) {
            BaseItemRecyclerAdapter<I> adapter = this.baseItemRecyclerAdapter;
            if (adapter != null) {
                // Only the counter and the delete action are reset here; the selected flags stay
                // set, so the filter below still finds the chosen rows.
                adapter.updateSelectedCount(0);
                ItemListView listener = adapter.getListener();
                ArrayList selectedItems = new ArrayList();
                for (Object obj : adapter.items) {
                    if (((SelectableItem) obj).selected) {
                        selectedItems.add(obj);
                    }
                }
                // Sized to the filtered list, or 10 if it were not a collection, so the data list
                // needs no growing.
                ArrayList selectedData = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedItems, 10));
                Iterator it = selectedItems.iterator();
                while (it.hasNext()) {
                    selectedData.add(((SelectableItem) it.next()).data);
                }
                // The listener receives the unwrapped data of the selected rows; with nothing
                // selected it gets an empty list.
                listener.deleteItems(selectedData);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("baseItemRecyclerAdapter");
            throw null;
        }
    }

    /**
     * Looks each id up once and reuses the view. A null result is stored, but because it reads as
     * missing, it is looked up again on the next call.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        HashMap hashMap = this.viewCache;
        View view = (View)hashMap.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            hashMap.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
