/*
 * Captures the generic type List<? extends Suggestion> so Gson can deserialize a JSON array into
 * suggestions.
 */
package app.db.populate;

import app.game.Suggestion;

import java.util.List;

public final class SuggestListTypeToken extends com.google.gson.reflect.TypeToken<List<? extends Suggestion>> {
}
