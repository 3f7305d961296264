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

/**
 * The context must implement ItemCheckListener<Suggestion>, or the constructor throws
 * ClassCastException.
 */
public final class SuggestAdapter extends BaseItemRecyclerAdapter<Suggestion> {
    public final ItemCheckListener<Suggestion> listener2;

    public SuggestAdapter(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.listener2 = (ItemCheckListener<Suggestion>) context;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.recycler_suggest_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(\n      \u2026      false\n            )");
        return new SuggestViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onBindViewHolder(holder, position);
        SelectableItem<Suggestion> item = items.get(position);
        SuggestViewHolder holder2 = (SuggestViewHolder) holder;
        // Clear the listener before setChecked. Otherwise, rebinding a recycled row would fire the
        // previous row's listener and report a change nobody made.
        holder2.enabledSwitch.setOnCheckedChangeListener(null);
        holder2.enabledSwitch.setChecked(item.data.isEnabled());
        // Each toggle reports the item bound at this moment together with its new state.
        holder2.enabledSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                listener2.setItemChecked(item.data, isChecked);
            }
        });
    }

    @Override
    public ItemListView getListener() {
        return listener2;
    }

    public static final class SuggestViewHolder extends ItemViewHolder {
        public final SwitchCompat enabledSwitch;
        public final TextView suggestText;

        public SuggestViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View findViewById = itemView.findViewById(R.id.suggestView);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.suggestView)");
            suggestText = (TextView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.suggestEnabledSwitch);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.suggestEnabledSwitch)");
            // The view under R.id.suggestEnabledSwitch must be a SwitchCompat, or this cast throws
            // ClassCastException.
            enabledSwitch = (SwitchCompat) findViewById2;
        }

        @Override
        public TextView getTitleView() {
            return suggestText;
        }
    }

}
