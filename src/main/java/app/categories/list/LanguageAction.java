/*
 * Store action carrying one language string, which is required non-null at construction.
 */
package app.categories.list;

import app.redux.Action;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageAction implements Action {
    public final String language;

    public LanguageAction(String language) {
        Intrinsics.checkNotNullParameter(language, "language");
        this.language = language;
    }
}
