/*
 * Store action carrying a list of LanguageInfo entries. A null list is rejected, and the given
 * reference is stored.
 */
package app.categories.list;

import java.util.List;

import app.redux.Action;
import app.metrics.language.LanguageInfo;
import kotlin.jvm.internal.Intrinsics;

public final class LanguagesAction implements Action {
    public final List<LanguageInfo> languages;

    public LanguagesAction(List<LanguageInfo> languages) {
        Intrinsics.checkNotNullParameter(languages, "languages");
        this.languages = languages;
    }
}
