/*
 * Tells the role adapter delegate which items it handles.
 */
package app.dialogs.editors;

import java.util.List;

import kotlin.jvm.functions.Function3;

public final class StringItemPredicate implements Function3<String, List<? extends String>, Integer, Boolean> {
    public static final StringItemPredicate INSTANCE = new StringItemPredicate();

    @Override
    public Boolean invoke(String item, List<? extends String> items, Integer index) {
        // Any non-null string matches and null does not, so every non-null role is drawn by this
        // delegate.
        return item instanceof String;
    }
}
