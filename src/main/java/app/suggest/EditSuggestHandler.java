/*
 * Receives the text entered in the edit dialog for one suggestion. Non-blank input, trimmed, is
 * reported as a "Changed" event that maps the old text to the new one. The suggestion is then
 * copied with the new text and handed to the presenter's updateSuggest to be saved off the main
 * thread.
 */
package app.suggest;

import com.yandex.metrica.YandexMetrica;

import java.util.Map;

import app.game.Suggestion;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;
import xyz.zentevia.spygame.ui.settings.suggests.SuggestListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class EditSuggestHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final SuggestListActivity activity;
    public final Suggestion suggest;

    public EditSuggestHandler(SuggestListActivity activity, Suggestion suggest) {
        super(1);
        this.activity = activity;
        this.suggest = suggest;
    }

    @Override
    public Unit invoke(String newSuggest) {
        Intrinsics.checkNotNullParameter(newSuggest, "it");
        // The emptiness check runs on the trimmed input (StringsKt.trim), which is also the stored and
        // reported value, so whitespace alone changes nothing.
        if (StringsKt.trim((CharSequence) newSuggest).toString().length() > 0) {
            String trimmedSuggest = StringsKt.trim((CharSequence) newSuggest).toString();
            String oldSuggest = suggest.getSuggest();
            Intrinsics.checkNotNullParameter(oldSuggest, "fromSuggest");
            Intrinsics.checkNotNullParameter(trimmedSuggest, "toSuggest");
            // Example: editing "cat" into "  dog " reports Changed with the map {cat=dog}, since
            // both the report and the save use the trimmed text.
            Map change = MapsKt.mapOf(new Pair<>(oldSuggest, trimmedSuggest));
            YandexMetrica.reportEvent("Suggest", MapsKt.mapOf(new Pair<>("Changed", change)));
            SuggestPresenter presenter = activity.getPresenter();
            Intrinsics.checkNotNullParameter(suggest, "oldItem");
            Intrinsics.checkNotNullParameter(trimmedSuggest, "newValue");
            // The update is built from the original suggestion with only the trimmed text passed
            // in, and the presenter saves that copy.
            presenter.updateSuggest(Suggestion.copy(suggest, 0, trimmedSuggest, null, false, 13));
        }
        return Unit.INSTANCE;
    }
}
