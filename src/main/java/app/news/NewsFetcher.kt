/*
 * Downloads the news list for a language and classifies it as Empty, Viewed or NotViewed. The JSON
 * array is parsed with Gson and the first element is treated as the newest. When the list is not
 * empty, that element is also published to NewsStore.latestNews. The result comes from comparing
 * its datetime with a per-language timestamp stored in NewsStore.preferences.
 */
package app.news

import android.net.Uri

import com.google.gson.Gson

import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicReference

import org.joda.time.DateTime

import app.spy.game.news.model.NewsState
import app.news.NewsStore

internal class NewsFetcher(private val language: String) : Callable<NewsState> {
    override fun call(): NewsState {
        // Stays NotViewed when the list has items but no timestamp is stored, or when the first
        // item is newer than the stored one.
        var result = NewsState.NotViewed

        val endpoint = "https://backend.example/v1/api/news"
        var uri = Uri.parse(endpoint)
        val url = uri.buildUpon().apply {
            appendQueryParameter("language", language)
        }.build().toString()
        with(URL(url).openConnection() as HttpURLConnection) {
            try {
                val stream = inputStream
                val content = stream.bufferedReader().use { it.readText() }
                val gson = Gson()
                val type = NewsListType()
                val news: List<News> = gson.fromJson(content, type.type)

                if (news.isNotEmpty()) {
                    // A new AtomicReference replaces the old one rather than updating it. An empty
                    // list leaves the previous value in place.
                    NewsStore.latestNews = AtomicReference(news.first())
                }

                if (news.isEmpty()) {
                    result = NewsState.Empty
                } else {
                    // Viewed when the newest item is not newer than the last one the user has seen
                    val prefs = NewsStore.preferences
                    // The key uses NewsStore.language, not this fetcher's language parameter.
                    val key = "last-viewed-news-datetime-${NewsStore.language}"
                    prefs.getString(key, null)?.let {
                        // When the stored and newest datetimes are equal, compareTo returns 0 and
                        // the result is Viewed. A stored or received datetime that cannot be
                        // parsed throws out of call.
                        if (DateTime.parse(news.first().datetime).compareTo(DateTime.parse(NewsStore.preferences.getString(key, null))) <= 0) {
                            result = NewsState.Viewed
                        }
                    }
                }

                return result
            } finally {
                // The stream is closed above and the connection let go, whether or not it failed.
                disconnect()
            }
        }
    }
}
