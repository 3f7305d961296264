/*
 * Downloads a remote configuration body as plain text. When run as a Callable, it adds a fixed
 * version plus the owner's source language and uuid as query parameters, reads the whole response
 * and returns it. It disconnects afterwards.
 */
package app.config

import android.net.Uri

import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Callable

internal class ConfigFetcher(private val owner: RemoteFetchTask) : Callable<String> {
    override fun call(): String {
        val endpoint = "https://backend.example/config"
        var uri = Uri.parse(endpoint)
        val url = uri.buildUpon().apply {
            appendQueryParameter("v", "4.0.1")
            appendQueryParameter("language", owner.source.language)
            appendQueryParameter("uuid", owner.source.uuid)
        }.toString()
        with(URL(url).openConnection() as HttpURLConnection) {
            try {
                // HttpURLConnection throws an IOException here on an error status, so the failure
                // reaches whoever runs the Callable.
                val stream = inputStream
                val contents = stream.bufferedReader().use { it.readText() }
                return contents
            } finally {
                // The stream is closed above and the connection let go, whether or not it failed.
                disconnect()
            }
        }
    }
}
