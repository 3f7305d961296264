/*
 * Shows the roles of one location in a list inside an AlertDialog and lets the user add or delete
 * roles when the category is the user's own. The arguments supply "location_id", "location_name",
 * "roles" and "is_user_category", and the hosting activity must implement RoleListener to hear of
 * each change. The adapter built in onCreateDialog is shared with the add, delete and empty-state
 * helpers through adapterOf, so those helpers work only after onCreateDialog has run.
 */
package app.dialogs.editors;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;
import com.hannesdorfmann.adapterdelegates4.dsl.DslListAdapterDelegate;

import java.util.List;
import java.util.Objects;

import app.ui.dialog.UiExtensionsKt;

import kotlin.Lazy;
import kotlin.LazyKt;

import xyz.zentevia.spygame.R;

public final class RolesDialog extends DialogFragment {
    public static final int defaultPosition = 0;

    /**
     * Resolved on first use, so the cast to RoleListener happens on the first add or remove, not
     * when the dialog opens.
     */
    public final Lazy<RoleListener> listener = LazyKt.lazy(() -> (RoleListener) requireActivity());
    /**
     * A missing key reads as false, which hides both the add button and every delete button.
     */
    public final Lazy<Boolean> isUserCategory = LazyKt.lazy(() -> getArguments().getBoolean("is_user_category"));
    /**
     * A missing "location_id" throws on first use.
     */
    public final Lazy<String> locationId = LazyKt.lazy(() -> Objects.requireNonNull(getArguments().getString("location_id")));
    public ListDelegationAdapter<List<String>> adapter;

    /**
     * Every row uses recycler_role_item. The predicate accepts any string, and RoleBinderFunction
     * wires each row's delete button and binding.
     */
    public final AdapterDelegate<List<String>> itemDelegate = new DslListAdapterDelegate<String, String>(
            R.layout.recycler_role_item,
            StringItemPredicate.INSTANCE,
            new RoleBinderFunction(this),
            RoleItemFactory.INSTANCE
    );

    /**
     * Static accessor for the helper classes; it returns null until onCreateDialog assigns the
     * adapter.
     */
    public static ListDelegationAdapter<List<String>> adapterOf(RolesDialog dialog) {
        return dialog.adapter;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = requireActivity().getLayoutInflater().inflate(R.layout.dialog_roles, null);

        adapter = new ListDelegationAdapter<>(itemDelegate);

        RecyclerView rolesRecycler = view.findViewById(R.id.rolesRecycler);
        rolesRecycler.setAdapter(adapter);

        ImageView addButton = view.findViewById(R.id.addButton);
        addButton.setVisibility(isUserCategory.getValue() ? View.VISIBLE : View.GONE);
        addButton.setOnClickListener(new AddRoleClickListener(this));

        TextView locationNameView = view.findViewById(R.id.locationNameView);
        locationNameView.setText(getArguments().getString("location_name"));

        // The list comes straight from the arguments. The add and delete handlers swap in copies
        // rather than editing this list.
        adapter.setItems(getArguments().getStringArrayList("roles"));
        adapter.notifyDataSetChanged();

        TextView emptyRolesView = view.findViewById(R.id.emptyRolesView);
        // Set by hand once because the observer is registered after the first notify and so misses
        // it.
        emptyRolesView.setVisibility(adapter.getItems().isEmpty() ? View.VISIBLE : View.GONE);

        adapter.registerAdapterDataObserver(new EmptyStateObserver(this, view));

        builder.setView(view);

        AlertDialog dialog = builder.create();
        UiExtensionsKt.applySpyBackground(dialog);
        return dialog;
    }

    public interface RoleListener {
        void onRoleRemoved(String locationId, String role);

        void onRoleAdded(String locationId, String role);
    }
}
