/*
 * Sets up each role row holder once when it is created: it attaches a delete listener to the row's
 * button and registers BindRoleAction to fill the row on every bind.
 */
package app.dialogs.editors;

import android.widget.ImageView;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import xyz.zentevia.spygame.R;

public final class RoleBinderFunction implements Function1<AdapterDelegateViewHolder<String>, Unit> {
    public final RolesDialog dialog;

    public RoleBinderFunction(RolesDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public Unit invoke(AdapterDelegateViewHolder<String> holder) {
        ImageView deleteButton = holder.findViewById(R.id.deleteButton);
        // The listener reads the holder's item when clicked, so one listener per holder stays
        // correct as the row is rebound.
        deleteButton.setOnClickListener(new DeleteRoleClickListener(this, holder));
        holder.bind(new BindRoleAction(this, holder));
        return Unit.INSTANCE;
    }
}
