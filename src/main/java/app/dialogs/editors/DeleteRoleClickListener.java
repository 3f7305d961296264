/*
 * Handles a tap on a row's delete button: it animates the button, tells the activity's
 * RoleListener which role left the dialog's location, then replaces the adapter list with a copy
 * lacking that role and refreshes it.
 */
package app.dialogs.editors;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.ui.dialog.UiExtensionsKt;

public final class DeleteRoleClickListener implements View.OnClickListener {
    public final RoleBinderFunction binder;
    public final AdapterDelegateViewHolder<String> holder;

    public DeleteRoleClickListener(RoleBinderFunction binder, AdapterDelegateViewHolder<String> holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        UiExtensionsKt.animateFastScaleUpAndDown(view);

        // holder.getItem() is read at click time, so it names the role currently bound to this
        // reused row.
        binder.dialog.listener.getValue().onRoleRemoved(binder.dialog.locationId.getValue(), holder.getItem());

        ListDelegationAdapter<List<String>> adapter = RolesDialog.adapterOf(binder.dialog);
        List<String> toMutableList = new ArrayList<>(RolesDialog.adapterOf(binder.dialog).getItems());
        // remove(Object) drops only the first matching string, so with duplicates one copy
        // remains; for example [a, b, a] becomes [b, a].
        toMutableList.remove(holder.getItem());
        adapter.setItems(toMutableList);
        RolesDialog.adapterOf(binder.dialog).notifyDataSetChanged();
    }
}
