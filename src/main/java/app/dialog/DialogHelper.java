/*
 * Builds and shows alert dialogs in the dark dialog style. showCustomDialog puts a title, an
 * optional message and a given content view into a dialog. Its Cancel button only closes the
 * dialog, and its OK button runs a callback. showEditDialog, also reachable as showInputDialog,
 * inflates an edit layout and fills its text field with a starting value. It then reuses
 * showCustomDialog so that pressing OK passes the field's current text to a listener.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.ui.dialog.UiExtensionsKt;

import androidx.appcompat.app.AlertDialog;

import xyz.zentevia.spygame.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DialogHelper {

    public static void showCustomDialog(@NotNull Context context,
                                        @NotNull View view,
                                        @NotNull String title,
                                        @Nullable String message,
                                        @NotNull Function0<Unit> onPositiveClickListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onPositiveClickListener, "onPositiveClickListener");
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context, R.style.MyAlertDialogDark);
        alertDialogBuilder.setTitle(title);
        // The message is the only text argument allowed to be null; the other arguments are
        // checked above and throw the Kotlin null-parameter exception.
        alertDialogBuilder.setMessage(message);
        // With a null listener, Cancel just dismisses the dialog and runs no callback.
        alertDialogBuilder.setNegativeButton(context.getString(R.string.cancel), (DialogInterface.OnClickListener) null);
        alertDialogBuilder.setPositiveButton(context.getString(R.string.ok), new ActionClickListener(onPositiveClickListener));
        alertDialogBuilder.setView(view);
        Intrinsics.checkNotNullExpressionValue(alertDialogBuilder, "AlertDialog.Builder(cont…           .setView(view)");
        // Showing is delegated to the shared showDialog extension, which receives the fully
        // configured builder.
        UiExtensionsKt.showDialog(alertDialogBuilder);
    }

    /** The name the item lists open the edit dialog by. */
    public static void showInputDialog(Context context, String title, String message, String value,
                                       Function1<? super String, Unit> editedListener) {
        // Adds no behaviour of its own; it passes every argument straight to showEditDialog.
        showEditDialog(context, title, message, value, editedListener);
    }

    public static void showEditDialog(@NotNull Context context,
                                      @NotNull String title,
                                      @Nullable String message,
                                      @NotNull String value,
                                      @NotNull Function1<? super String, Unit> editedListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(editedListener, "editedListener");

        // The layout is inflated without a parent, because setView later makes the dialog its
        // container.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_edit, (ViewGroup) null);
        TextView valueEditText = ((TextView) view.findViewById(R.id.valueText));
        Intrinsics.checkNotNullExpressionValue(valueEditText, "valueEditText");
        // Pre-fills the field with the starting value; an empty value gives an empty field.
        valueEditText.setText(value);
        Intrinsics.checkNotNullExpressionValue(view, "view");

        // passes the edited text to the listener when OK is pressed
        class EditAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                Function1 listener = editedListener;
                TextView editText = valueEditText;
                Intrinsics.checkNotNullExpressionValue(editText, "valueEditText");
                listener.invoke(editText.getText().toString());
                return Unit.INSTANCE;
            }

            EditAction() {
                super(0);
            }
        }

        showCustomDialog(context, view, title, message, new EditAction());
    }
}
