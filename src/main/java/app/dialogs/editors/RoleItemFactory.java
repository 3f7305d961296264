/*
 * Inflates a role row layout from the parent's context for the adapter delegate.
 */
package app.dialogs.editors;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;

public final class RoleItemFactory implements Function2<ViewGroup, Integer, View> {
    public static final RoleItemFactory INSTANCE = new RoleItemFactory();

    @Override
    public View invoke(ViewGroup parent, Integer layoutRes) {
        // attachToRoot is false because RecyclerView attaches rows itself; the parent is still
        // passed so its layout params apply.
        return LayoutInflater.from(parent.getContext()).inflate(
                layoutRes, parent, false);
    }
}
