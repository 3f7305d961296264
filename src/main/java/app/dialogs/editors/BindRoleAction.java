/*
 * Fills one role row on each bind: shows the delete button only for user categories and writes the
 * role text.
 */
package app.dialogs.editors;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import xyz.zentevia.spygame.R;

public final class BindRoleAction implements Function1<List<? extends Object>, Unit> {
    public final RoleBinderFunction binder;
    public final AdapterDelegateViewHolder<String> holder;

    public BindRoleAction(RoleBinderFunction binder, AdapterDelegateViewHolder<String> holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public Unit invoke(List<? extends Object> payloads) {
        // Payloads are ignored, so every bind looks the views up again and rewrites both of them.
        ImageView deleteButton = holder.findViewById(R.id.deleteButton);
        // isUserCategory is read lazily once from the dialog's arguments, so all rows share one
        // value; GONE also frees the button's space in the row.
        deleteButton.setVisibility(binder.dialog.isUserCategory.getValue() ? View.VISIBLE : View.GONE);
        TextView roleView = holder.findViewById(R.id.roleView);
        roleView.setText(holder.getItem());
        return Unit.INSTANCE;
    }
}
