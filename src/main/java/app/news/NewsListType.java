/*
 * Captures the generic type List of News so Gson can parse a JSON array into News items.
 */
package app.news;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class NewsListType extends TypeToken<List<? extends News>> {
}
