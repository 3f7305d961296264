/*
 * Keeps the roles dialog's empty-list text in step with the list: on a full data change it shows
 * the text when no roles remain and hides it otherwise.
 */
package app.dialogs.editors;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import xyz.zentevia.spygame.R;

public final class EmptyStateObserver extends RecyclerView.AdapterDataObserver {
    public final RolesDialog roles;
    public final View view;

    public EmptyStateObserver(RolesDialog roles, View view) {
        super();
        this.roles = roles;
        this.view = view;
    }

    /**
     * Only onChanged is overridden; the add and delete handlers call notifyDataSetChanged, which
     * reaches this method.
     */
    @Override
    public void onChanged() {
        TextView emptyRolesView = view.findViewById(R.id.emptyRolesView);
        emptyRolesView.setVisibility(RolesDialog.adapterOf(roles).getItems().isEmpty() ? View.VISIBLE : View.GONE);
    }
}
