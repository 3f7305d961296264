/*
 * Builds a create-or-edit dialog for a category's name, description and color, reading everything
 * from the fragment arguments. The "for_edit" flag picks the mode: edit mode prefills the fields
 * and puts the stored color first in the seek bar seeds. Seek bar changes reach newColor through
 * ColorChangeHandler, which also repaints the window. On OK the hosting activity is cast to
 * EditCallback or PayloadCallback and receives the values, so it must implement the interface for
 * the mode in use.
 */
package app.dialogs.editors;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import androidx.annotation.ColorInt;
import androidx.appcompat.app.AlertDialog;
import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;

import java.io.Serializable;
import java.util.Objects;

import app.ui.dialog.UiExtensionsKt;

import kotlin.Pair;

import xyz.zentevia.spygame.R;
import xyz.zentevia.spygame.common_ui.colorbar.ColorSeekBar;

public final class CategoryDialog extends DialogFragment {
    public static final Companion Companion = new Companion();

    /**
     * Color chosen so far: it is set in onCreateDialog, updated by ColorChangeHandler and passed
     * to the callback on OK.
     */
    public int newColor;

    public final int getCategoryColor() {
        Bundle arguments = getArguments();
        // -1 when arguments are missing or carry no color; check for a color with the key itself,
        // since -1 is also opaque white.
        return arguments != null ? arguments.getInt("category_color", -1) : -1;
    }

    /**
     * Missing arguments or a missing "for_edit" key both mean create mode.
     */
    public final boolean isEditMode() {
        Bundle arguments = getArguments();
        return arguments != null ? arguments.getBoolean("for_edit", false) : false;
    }

    @SuppressLint("InflateParams")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Edit mode keeps the stored color when the category has one. Create mode always starts
        // from the default category color.
        newColor = isEditMode() && requireArguments().get("category_color") != null ? getCategoryColor() : UiExtensionsKt.getColorCompat(requireContext(), R.color.colorCategory);

        // Inflated without a parent because the AlertDialog supplies its own container; the lint
        // warning for this is suppressed above.
        View dialogView = requireActivity().getLayoutInflater().inflate(R.layout.dialog_add_category, null);
        ColorSeekBar seekbar = dialogView.findViewById(R.id.colorSeekBar);
        if (isEditMode()) {
            Bundle args = requireArguments();
            EditText valueText = dialogView.findViewById(R.id.valueText);
            EditText description = dialogView.findViewById(R.id.descriptionText);
            valueText.setText(args.getString("category_name"));
            description.setText(args.getString("category_description"));

            if (args.get("category_color") != null) {
                // Inserting at index 0 puts the stored color ahead of the existing seeds. In
                // create mode the seeds are left unchanged.
                seekbar.getColorSeeds().add(0, Integer.valueOf(getCategoryColor()));
            }
        }

        seekbar.setOnColorChangeListener(new ColorChangeHandler(this));

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.MyAlertDialogDarkTransparentBackground);
        builder.setView(dialogView);

        // The fields are read when OK is pressed, so all typing is included. The AlertDialog
        // closes itself after this handler runs.
        builder.setPositiveButton(requireContext().getString(R.string.ok), (dialogInterface, which) -> {
            EditText valueText = dialogView.findViewById(R.id.valueText);
            String value = valueText.getText().toString();
            EditText descriptionText = dialogView.findViewById(R.id.descriptionText);
            String descr = descriptionText.getText().toString();
            if (isEditMode()) {
                // An edit without a "category_id" argument throws here, before the callback runs.
                String id = Objects.requireNonNull(requireArguments().getString("category_id"));
                ((EditCallback) requireActivity()).onCategoryEdited(id, value, descr, newColor);
            } else {
                Bundle arguments = getArguments();
                // The payload may be null and is handed back to the activity as it was stored.
                Serializable payload = arguments != null ? arguments.getSerializable("payload") : null;
                ((PayloadCallback) requireActivity()).onCategoryCreated(value, descr, newColor, payload);
            }
        });
        builder.setNegativeButton(requireContext().getString(R.string.cancel), (dialogInterface, which) -> dismiss());

        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        if (window != null) {
            // The first background uses newColor, so the dialog opens in the starting color. Later
            // changes are repainted by ColorChangeHandler.
            window.setBackgroundDrawable(createBackground(newColor));
        }
        return dialog;
    }

    /**
     * Makes a new rounded rectangle filled with the color each time; the 8dp corner radius is
     * converted to pixels for the device.
     */
    public final Drawable createBackground(@ColorInt int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(UiExtensionsKt.dpToPx(requireContext(), 8.0F));
        drawable.setColor(ColorStateList.valueOf(color));
        return drawable;
    }

    public interface PayloadCallback {
        void onCategoryCreated(String name, String description, int color, Serializable payload);
    }

    public interface EditCallback {
        void onCategoryEdited(String id, String name, String description, int color);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Only "payload" is set, so "for_edit" reads false and dialogs made here always run in
         * create mode with the default color.
         */
        public static CategoryDialog newInstance(Serializable payload) {
            CategoryDialog dialog = new CategoryDialog();
            dialog.setArguments(BundleKt.bundleOf(new Pair<>("payload", payload)));
            return dialog;
        }
    }
}
