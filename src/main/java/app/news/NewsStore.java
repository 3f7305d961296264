/*
 * Static holder for news state: a preferences handle, the latest item in an atomic reference, and
 * a language, all null until assigned.
 */
package app.news;

import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicReference;

public final class NewsStore {

    public static final NewsStore INSTANCE = new NewsStore();

    public static SharedPreferences preferences;

    public static AtomicReference<News> latestNews;

    public static String language;
}
