/*
 * RecyclerView adapter for suggestions built on BaseItemRecyclerAdapter. It inflates the suggest
 * item layout and, on each bind, sets a switch from the suggestion's enabled flag and forwards
 * user toggles to a check listener. The context passed in serves both as that listener and as the
 * adapter's list listener, so it must implement ItemCheckListener.
 */
package app.suggest;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.game.Suggestion;
import app.invites.ItemCheckListener;
import app.invites.ItemListView;
import app.ui.itemlist.adapter.BaseItemRecyclerAdapter;
import app.ui.itemlist.adapter.SelectableItem;

import xyz.zentevia.spygame.R;

import kotlin.jvm.internal.Intrinsics;

public final class SuggestAdapter extends BaseItemRecyclerAdapter<Suggestion> {
    public final ItemCheckListener<Suggestion> checkListener;

    public SuggestAdapter(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // If the context does not implement ItemCheckListener, construction fails here with
        // ClassCastException; the Suggestion type argument itself is not checked at runtime.
        this.checkListener = (ItemCheckListener<Suggestion>) context;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView adds item views itself; passing parent
        // still lets the layout params from the XML apply.
        View view = inflater.inflate(R.layout.recycler_suggest_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(\n      \u2026      false\n            )");
        return new SuggestViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onBindViewHolder(holder, position);
        SelectableItem<Suggestion> item = items.get(position);
        SuggestViewHolder suggestHolder = (SuggestViewHolder) holder;
        // Holders are recycled, so the old listener is removed before setChecked. Otherwise,
        // setting the state for the new row would fire the previous row's listener and report a
        // toggle the user never made.
        suggestHolder.enabledSwitch.setOnCheckedChangeListener(null);
        suggestHolder.enabledSwitch.setChecked(item.data.isEnabled());
        // The listener captures this position's item, so a toggle reports that suggestion together
        // with the new checked state.
        suggestHolder.enabledSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                checkListener.setItemChecked(item.data, isChecked);
            }
        });
    }

    @Override
    public ItemListView getListener() {
        // The check listener also serves as the list listener, so the same context-backed object
        // is returned.
        return checkListener;
    }

    /**
     * Finds the text view and the enable switch once, when the holder is created, so each bind
     * reuses them; getTitleView returns the text view.
     */
    public static final class SuggestViewHolder extends ItemViewHolder {
        public final SwitchCompat enabledSwitch;
        public final TextView suggestText;

        public SuggestViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View suggestView = itemView.findViewById(R.id.suggestView);
            Intrinsics.checkNotNullExpressionValue(suggestView, "itemView.findViewById(R.id.suggestView)");
            suggestText = (TextView) suggestView;
            View switchView = itemView.findViewById(R.id.suggestEnabledSwitch);
            Intrinsics.checkNotNullExpressionValue(switchView, "itemView.findViewById(R.id.suggestEnabledSwitch)");
            // The view under R.id.suggestEnabledSwitch must be a SwitchCompat, or this cast throws
            // ClassCastException.
            enabledSwitch = (SwitchCompat) switchView;
        }

        @Override
        public TextView getTitleView() {
            return suggestText;
        }
    }

}
