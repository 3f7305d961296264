/*
 * Handles the text entered in the add-role input dialog: it removes every semicolon and, when
 * anything remains, reports the new role for the dialog's location to the activity's listener and
 * appends it to the role list shown.
 */
package app.dialogs.editors;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AddRoleAction implements Function1<String, Unit> {
    public final RolesDialog roles;

    public AddRoleAction(RolesDialog roles) {
        this.roles = roles;
    }

    @Override
    public Unit invoke(String input) {
        // For example "a;b" becomes "ab", while ";;" becomes empty, and nothing is reported or
        // added.
        String name = input.replace(";", "");
        if (name.length() > 0) {
            roles.listener.getValue().onRoleAdded(roles.locationId.getValue(), name);

            ListDelegationAdapter<List<String>> adapter = RolesDialog.adapterOf(roles);
            // The listener is told first, then the adapter gets a fresh copy with the name
            // appended, so a name already present appears twice.
            List<String> toList = new ArrayList<>(RolesDialog.adapterOf(roles).getItems());
            toList.add(name);
            adapter.setItems(toList);
            RolesDialog.adapterOf(roles).notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
